#!/usr/bin/env bash
# Run before Maven (README): fetches the AndroidX and Material AARs named in pom.xml and unpacks
# them, then links src/main/res with the res/ of every AAR: aapt writes R.java for the app and for
# each AAR package, and the resource apk that Robolectric reads (src/test/resources).
# Usage: build/prepare.sh [build dir, default target]
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=$(realpath -m "${1:-$top/target}")
framework=/usr/share/android-framework-res/framework-res.apk
cd "$top"
mvn -q dependency:copy@copy-aars -Dbuild.dir="$out"
args=(-S "$top/src/main/res"); pkgs=()
for f in "$out"/aars/*.aar; do
  d=${f%.aar}
  [ -f "$d/classes.jar" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$top/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.apk"
