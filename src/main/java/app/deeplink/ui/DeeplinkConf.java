/*
 * Value object describing one deeplink entry: an authority, a path, an integer code and the
 * DeeplinkScreen list it depends on, with equality, hashing and a readable string all built from
 * these four fields.
 */
package app.deeplink.ui;

import java.util.List;
import java.util.Objects;

public final class DeeplinkConf {

    public final String authority;

    public final String path;

    public final int code;

    public final List<DeeplinkScreen> dependencies;

    public DeeplinkConf(String authority, String path, int code, List<DeeplinkScreen> dependencies) {
        this.authority = authority;
        this.path = path;
        this.code = code;
        this.dependencies = dependencies;
    }

    public final String getAuthority() {
        return this.authority;
    }

    public final int getCode() {
        return this.code;
    }

    public final List<DeeplinkScreen> getDependencies() {
        return this.dependencies;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise all four fields must match, with
        // Objects.equals treating two nulls as equal and List.equals making the order of
        // dependencies significant.
        if (this != other) {
            if (other instanceof DeeplinkConf) {
                DeeplinkConf deeplinkConf = (DeeplinkConf) other;
                if (Objects.equals(this.authority, deeplinkConf.authority) && Objects.equals(this.path, deeplinkConf.path) && this.code == deeplinkConf.code && Objects.equals(this.dependencies, deeplinkConf.dependencies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.authority;
        // A 31-multiplier fold over the fields in which a null field contributes 0; for example,
        // null authority, path and dependencies with code 5 give ((0*31+0)*31+5)*31+0 = 155.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.path;
        int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.code) * 31;
        List<DeeplinkScreen> list = this.dependencies;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeeplinkConf(authority=" + this.authority + ", path=" + this.path + ", code=" + this.code + ", dependencies=" + this.dependencies + ")";
    }
}
