/*
 * Supplies the text for a selected urine test point, choosing one of eleven UrtData fields from
 * the selectedType4 value of the UrtLandscapeChart it holds. Text sizes are fixed at 14 and 12 for
 * every item.
 */
package app.health.chart;

import com.welrino.bluetooth.bean.UrtData;

import app.health.urine.item.SingleTextItemView;
import health.ui.adapter.ChartDataAdapter;

public class UrtValueFormatter extends ChartDataAdapter {
        public final UrtLandscapeChart fragment;

        public UrtValueFormatter(UrtLandscapeChart fragment) {
            this.fragment = fragment;
        }

        @Override
        public String primaryText(Object o) {
            UrtData obj = (UrtData) o;
            // The content getters are all called with false; types 5 and 7 concatenate getPH and
            // getSG into text, while 6 and 8 to 11 return their getter's String as it is.
            if (fragment.selectedType4 == 1) {
                return obj.getLEUContent(false) + "";
            } else if (fragment.selectedType4 == 2)
                return obj.getNITContent(false) + "";
            else if (fragment.selectedType4 == 3)
                return obj.getUBGContent(false) + "";
            else if (fragment.selectedType4 == 4)
                return obj.getPROContent(false) + "";
            else if (fragment.selectedType4 == 5)
                return obj.getPH() + "";
            else if (fragment.selectedType4 == 6)
                return obj.getBLDContent(false);
            else if (fragment.selectedType4 == 7)
                return obj.getSG() + "";
            else if (fragment.selectedType4 == 8)
                return obj.getKETContent(false);
            else if (fragment.selectedType4 == 9)
                return obj.getBILContent(false);
            else if (fragment.selectedType4 == 10)
                return obj.getGLUContent(false);
            else if (fragment.selectedType4 == 11)
                return obj.getVCContent(false);
            // A selectedType4 outside 1 to 11 gives null.
            return null;
        }

        @Override
        public String secondaryText(Object obj) {
            return "";
        }

        @Override
        public float bigTextSize(SingleTextItemView item) {
            // The same size is returned whatever item is passed.
            return 14;
        }

        @Override
        public float smallTextSize(SingleTextItemView item) {
            return 12;
        }
    }
