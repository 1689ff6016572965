// Stand-in for the Adobe Experience Platform Mobile SDK's LoggingMode, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * Log levels of the SDK; the app only asks for DEBUG.
 */
public enum LoggingMode {
    DEBUG
}
