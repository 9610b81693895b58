/*
 * Holds a labelled numeric range split into equal segments, with the step computed once in the
 * constructor.
 */
package app.ui.model;

public class AxisRange{


     public float start;
     public float end;
     public String label;
     public float step;
     public int segments = 6;

     public AxisRange(String label,float start,float end,int segments){
     

          if(segments <=0){
               segments = 6;
          }

          this.label = label;
          this.start = start;
          this.end = end;
          // Example: start 0, end 120, segments 6 gives step -20; step is negative whenever end
          // exceeds start.
          this.step = (start - end)/segments;
          this.segments = segments;
     }


     public AxisRange(String label,float start,float end){
     

          // Here segments is the field, already 6, so the step divides by 6.
          if(segments <=0){
               segments = 6;
          }

          this.label = label;
          this.start = start;
          this.end = end;
          this.step = (start - end)/segments;
     }
}
