/*
 * Holds three public text fields with no behaviour of its own.
 */
package app.device.data;

public class StringHolder {

    public String firstText;
    public String secondText;
    public String thirdText;
}
