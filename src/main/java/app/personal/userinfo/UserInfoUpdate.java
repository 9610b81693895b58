/*
 * Empty interface implemented by UserInfoModifier; it declares no methods.
 */
package app.personal.userinfo;

public interface UserInfoUpdate {
}
