// Stand-in for the RongCloud push library (not served): a pushed notification (the app reads none of it).
package io.rong.push.notification;

/**
 * Holds nothing here, while the library's message carries title and content.
 */
public class PushNotificationMessage {
}
