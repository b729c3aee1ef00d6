#!/usr/bin/env bash
# Compiles the whole source tree with javac (no Maven) into a scratch folder and prints the errors,
# so that parts can be checked while others do not compile yet. Needs build/prepare.sh run once.
# Usage: build/check.sh [grep pattern for the files whose errors to show]
set -uo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=$(mktemp -d)
cp=$(ls "$top"/target/aars/*/classes.jar | tr '\n' ':')
cp=$cp$(find ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2 ~/.m2/repository/androidx/annotation/annotation/1.1.0 ~/.m2/repository/androidx/collection/collection/1.1.0 ~/.m2/repository/androidx/lifecycle/lifecycle-common/2.2.0 ~/.m2/repository/androidx/arch/core/core-common/2.1.0 -name '*.jar' | tr '\n' ':')
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out" -cp "$cp" $(find "$top/src/main/java" "$top/target/generated-sources/r" -name '*.java') 2>&1 \
  | grep -E "^/.*\.java:[0-9]+: error" | sed "s#^$top/##" | grep -E "${1:-.}"
rm -rf "$out"
