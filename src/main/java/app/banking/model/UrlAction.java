/*
 * DomainAction that carries an optional url. Construction throws when the Action argument is null,
 * reporting it as code, and the inherited type stays DOMAIN_ACTION.
 */
package app.banking.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UrlAction extends DomainAction {
    @Nullable
    public final String url;

    public UrlAction(@NotNull Action action, @Nullable String url) {
        super();
        Intrinsics.checkNotNullParameter(action, "code");
        this.url = url;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }
}
