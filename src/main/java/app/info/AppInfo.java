/*
 * Immutable, serializable description of an app: its name, description, developer, an optional
 * icon URL and a list of permission-like scopes (AppInfoScope). The constructor rejects null for
 * every field except the icon URL. Equality and hashing use all five fields, so two instances
 * built from the same values are interchangeable as map keys or in sets.
 */
package app.info;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class AppInfo implements Serializable {
    public final String appDescription;
    public final String appDeveloper;
    public final String appName;
    public final List<AppInfoScope> appScopes;
    public final String iconUrl;

    /**
     * iconUrl is the only parameter without a null check, so it may be null and getIconUrl can
     * return null.
     */
    public AppInfo(String appName, String appDescription, String appDeveloper, String iconUrl, List<AppInfoScope> appScopes) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appDescription, "appDescription");
        Intrinsics.checkNotNullParameter(appDeveloper, "appDeveloper");
        Intrinsics.checkNotNullParameter(appScopes, "appScopes");
        this.appName = appName;
        this.appDescription = appDescription;
        this.appDeveloper = appDeveloper;
        this.iconUrl = iconUrl;
        this.appScopes = appScopes;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final List<AppInfoScope> getAppScopes() {
        return this.appScopes;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Each field is compared with null-aware areEqual; appScopes uses the list's own equals, so
     * the same scopes in a different order make the two objects unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) obj;
                if (Intrinsics.areEqual(this.appName, appInfo.appName) && Intrinsics.areEqual(this.appDescription, appInfo.appDescription) && Intrinsics.areEqual(this.appDeveloper, appInfo.appDeveloper) && Intrinsics.areEqual(this.iconUrl, appInfo.iconUrl) && Intrinsics.areEqual(this.appScopes, appInfo.appScopes)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier chain: with field hashes a..e the result is
     * (((a*31+b)*31+c)*31+d)*31+e, a null field counting as 0.
     */
    public int hashCode() {
        String name = this.appName;
        int scopesHash = 0;
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String description = this.appDescription;
        int descriptionHash = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String developer = this.appDeveloper;
        int developerHash = (descriptionHash + (developer != null ? developer.hashCode() : 0)) * 31;
        String icon = this.iconUrl;
        int iconHash = (developerHash + (icon != null ? icon.hashCode() : 0)) * 31;
        List<AppInfoScope> list = this.appScopes;
        if (list != null) {
            scopesHash = list.hashCode();
        }
        return iconHash + scopesHash;
    }

    /**
     * The printed label is App2AppInfo, not the class name, so logs show that prefix.
     */
    public String toString() {
        return "App2AppInfo(appName=" + this.appName + ", appDescription=" + this.appDescription + ", appDeveloper=" + this.appDeveloper + ", iconUrl=" + this.iconUrl + ", appScopes=" + this.appScopes + ")";
    }
}
