package app.auth2;

import util.Checks;

public final class UrlHolder {
    public final String url;

    /**
     * Only url is checked and kept. type and name are discarded.
     */
    public UrlHolder(String type, String url, String name) {
        Checks.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
