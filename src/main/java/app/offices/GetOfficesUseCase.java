/*
 * Loads the office list by handing a url and language pair to the injected ListRepository. The
 * generic execute(Object, Continuation) entry point inherited from UseCase3 casts its argument to
 * Params and forwards it to the typed overload. That overload returns whatever fetchLists returns,
 * so any Result or suspension value comes from the repository unchanged. Params is a mutable
 * holder whose equality and hash depend on both fields.
 */
package app.offices;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import app.lists.ListRepository;
import office2.Office;
import usecases.UseCase3;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class GetOfficesUseCase extends UseCase3 {
    public final ListRepository officesRepository;

    public static final class Params {
        public String lang;
        public String url;

        public final String getLang() {
            return this.lang;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public String toString() {
            return "Params(url=" + this.url + ", lang=" + this.lang + ")";
        }

        @Override
        public int hashCode() {
            String url = this.url;
            int result = 0;
            // The hash is 31 times the url hash plus the lang hash, with nulls counting as 0; url
            // "a" (hash 97) with a null lang gives 97 * 31 = 3007.
            int hashCode = (url != null ? url.hashCode() : 0) * 31;
            String lang = this.lang;
            if (lang != null) {
                result = lang.hashCode();
            }

            return hashCode + result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    Params params = (Params) obj;
                    if (Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.lang, params.lang)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }
    }

    public GetOfficesUseCase(ListRepository officesRepository) {
        super();
        Intrinsics.checkNotNullParameter(officesRepository, "officesRepository");
        this.officesRepository = officesRepository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // A non-Params argument throws ClassCastException here; a null one passes the cast and
        // then fails on getUrl in the typed overload.
        return execute((Params) params, continuation);
    }

    public Object execute(Params params, Continuation<? super Result<? extends List<Office>>> continuation) {
        return this.officesRepository.fetchLists(params.getUrl(), params.getLang(), continuation);
    }
}
