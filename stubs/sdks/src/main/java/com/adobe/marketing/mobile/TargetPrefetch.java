// Stand-in for the Adobe Experience Platform Mobile SDK's TargetPrefetch, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * One mbox to prefetch, with its parameters.
 */
public final class TargetPrefetch {
    final String mboxName;
    final TargetParameters parameters;

    public TargetPrefetch(String mboxName, TargetParameters parameters) {
        this.mboxName = mboxName;
        this.parameters = parameters;
    }
}
