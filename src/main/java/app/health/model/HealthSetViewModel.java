/*
 * Inherits everything from HealthSetModel; HealthSetUpdateCallback reports its results here.
 */
package app.health.model;

public class HealthSetViewModel extends HealthSetModel {}
