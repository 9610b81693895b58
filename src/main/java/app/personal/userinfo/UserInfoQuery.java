/*
 * Empty interface implemented by UserInfoLoader; it declares no methods.
 */
package app.personal.userinfo;

public interface UserInfoQuery {
}
