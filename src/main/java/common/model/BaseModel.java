/*
 * Empty abstract base for model classes, with no fields or methods.
 */
package common.model;

public abstract class BaseModel {
}
