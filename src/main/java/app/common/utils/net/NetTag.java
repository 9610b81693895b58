/*
 * Empty type of HttpHelper.client, which each request casts to HttpClient.
 */
package app.common.utils.net;

public interface NetTag {
}
