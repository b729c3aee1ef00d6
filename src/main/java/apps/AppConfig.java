/*
 * A mutable record of one tile as Launcher builds and stores it; fields are public and the
 * constructor copies its arguments unchanged.
 */
package apps;

import java.util.List;

/** One home tile: an app ("ICON") or a folder ("FOLDER") whose members are in folderApps. */
public class AppConfig {
    public int iconNo;
    public String appName;
    public String packageName;
    public String activityName;
    public String tileType;
    public String folderId;
    /**
     * Null for tiles that Launcher.loadHomeApps creates on a new install, which also leave
     * folderId null.
     */
    public List<AppConfig> folderApps;

    public AppConfig(int iconNo, String appName, String packageName, String activityName, String tileType, String folderId, List<AppConfig> folderApps) {
        this.iconNo = iconNo;
        this.appName = appName;
        this.packageName = packageName;
        this.activityName = activityName;
        this.tileType = tileType;
        this.folderId = folderId;
        this.folderApps = folderApps;
    }
}
