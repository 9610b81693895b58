/*
 * Holds one scale value with an optional index, which stays -1 when the one-argument constructor
 * is used.
 */
package app.ui.model;

public class ScaleValue{

    public int index = -1;

    public float value;

    public int count;

    public float min;
    public float max;

    public boolean selected;

    public ScaleValue(float value){
        this.value = value;
    }

    public ScaleValue(float value,int index){
        this.value = value;
        this.index = index;
    }


}
