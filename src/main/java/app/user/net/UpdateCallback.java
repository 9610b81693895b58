/*
 * Empty interface with no methods, implemented by AppUpdateDownloader.
 */
package app.user.net;

public interface UpdateCallback {

}
