/*
 * Holds chart mode, size and spacing settings in public fields; the constructor assigns fixed
 * defaults whatever builder is passed in.
 */
package app.ui.model;

public class ChartConfig{

    public int mode = 0;
    public boolean enabled;

    public int height;
    public int padding;
    public int maxValue;
    public int margin;

    public int radius;
    public int thickness;
    public int spacing;

    public ChartConfig(ChartConfigBuilder builder){
        

        mode = 0;

        enabled = true;

        height = 30;

        padding = 12;

        maxValue = 100;

        margin = 20;

        radius = 14;
        thickness = 30;
        spacing = 10;

    }





    public int getRadius(){
        return radius;
    }

    /**
     * Only spacing has a setter; other fields are written directly.
     */
    public void setSpacing(int value){
        spacing = value;
    }

    
}
