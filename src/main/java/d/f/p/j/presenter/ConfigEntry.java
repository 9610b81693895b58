/*
 * Plain holder for one configuration record's code, name, remark and value strings.
 */
package d.f.p.j.presenter;

public class ConfigEntry {

    public String code;
    public String name;
    public String remark;
    public String value;

}
