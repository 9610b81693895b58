/*
 * Drives a cascading province, city and district picker. A click listener sets level, then
 * onDistrictSelected stores that level's name and adcode and, for levels 2 and 3, asks the model
 * to load the children by name. The answer comes back in showAddress, which picks the child list
 * and fills the next column of the AddressSelectDialog in view, clearing the columns below it.
 */
package app.address.picker;

import com.welrino.common.net.bean.AddressResult;
import com.welrino.common.net.bean.Districts;

import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressPresenter implements d.f.g.k.presenter.AddressView {

    public AddressView view;
    /**
     * Depth of the current step: 1 while the top-level list loads, 2 after a province tap, 3 after
     * a city tap, 4 after a district tap; showAddress uses it to choose the target column.
     */
    public int level = 1;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String adcode;
    /**
     * Maps a level to the first district of the response loaded at that level; showAddress reads
     * the entry one level up to get the parent adcode prefix.
     */
    public Map<Integer, Districts> selectedDistricts = new HashMap<>();
    public List<Districts> districtList;
    public d.f.g.k.presenter.AddressPresenter model;


    public AddressPresenter() {
        model = new d.f.g.k.presenter.AddressPresenter();
    }

    /**
     * Each branch overwrites adcode, so after a full pick it holds the district's code.
     */
    public void onDistrictSelected(Districts district) {
        if (level == 2) {
            provinceName = district.getName();
            adcode = district.getAdcode();
        }
        if (level == 3) {
            cityName = district.getName();
            adcode = district.getAdcode();
        }
        if (level == 4) {
            districtName = district.getName();
            adcode = district.getAdcode();
        }
        if (level != 4) {
            model.loadAddress(district.getName());
        }
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Shows the error text as a toast using the dialog's context.
     */
    @Override
    public void onError(String error) {
        if (view != null) {
            CommonUtils.showToast(((AddressSelectDialog) view).context, error);
        }

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void showAddress(AddressResult result) {
        try {
            // An empty response shows a toast and leaves districtList and every column unchanged.
            if (result.getDistricts().isEmpty()) {
                if (view != null) {
                    CommonUtils.showToast(((AddressSelectDialog) view).context, "无行政区");
                }
                return;
            }
            Districts currentDistri = result.getDistricts().get(0);
            // Recorded before filtering, so the next level's prefix lookup finds this response's
            // first entry.
            selectedDistricts.put(level, currentDistri);
            List<Districts> tmpDistricts = result.getDistricts();
            // With several top entries, entries of type district are skipped at level 3 and of
            // type city at level 2, and the first remaining one whose adcode contains the first
            // two characters of the previous level's adcode wins. For example a stored parent
            // adcode "123456" gives prefix "12", so a candidate "129900" is chosen and its child
            // list becomes districtList.
            if (tmpDistricts.size() > 1) {
                for (Districts districts : tmpDistricts) {
                    if ("district".equals(districts.getLevel())) {
                        if (level == 3) {
                            continue;
                        }
                    } else if ("city".equals(districts.getLevel())) {
                        if (level == 2) {
                            continue;
                        }
                    }
                    String code = selectedDistricts.get(level - 1).getAdcode();
                    String prefix = "null";
                    if (code.length() >= 3) {
                        prefix = code.substring(0, 2);
                    }
                    if (districts.getAdcode().contains(prefix)) {
                        districtList = districts.getDistricts();
                        break;
                    }
                }
            } else {
                // A single top entry gets no prefix check; its children are used directly.
                districtList = tmpDistricts.get(0).getDistricts();
            }

            // Level 1 fills provinces and empties the city and district columns so no stale rows
            // remain.
            if (level == 1 && view != null) {
                ((AddressSelectDialog) view).provinceAdapter.setDataList(districtList);
                ((AddressSelectDialog) view).provinceAdapter.notifyDataSetChanged();
                ((AddressSelectDialog) view).cityAdapter.setDataList(new ArrayList<Districts>());
                ((AddressSelectDialog) view).cityAdapter.notifyDataSetChanged();
                ((AddressSelectDialog) view).districtAdapter.setDataList(new ArrayList<Districts>());
                ((AddressSelectDialog) view).districtAdapter.notifyDataSetChanged();
            }


            if (level == 2 && view != null) {
                ((AddressSelectDialog) view).cityAdapter.setDataList(districtList);
                ((AddressSelectDialog) view).cityAdapter.notifyDataSetChanged();
                ((AddressSelectDialog) view).districtAdapter.setDataList(new ArrayList<Districts>());
                ((AddressSelectDialog) view).districtAdapter.notifyDataSetChanged();
            }
            if (level == 3 && view != null) {
                ((AddressSelectDialog) view).setDistricts(districtList);
            }
        } catch (Exception e) {
            // Any exception from the lookup or the view updates is printed and its message shown
            // as a toast; columns keep whatever was set before the failure.
            e.printStackTrace();
            if (view != null) {
                CommonUtils.showToast(((AddressSelectDialog) view).context, e.getMessage());
            }
        }
    }


    /**
     * Declares no methods, so every use of view casts it to AddressSelectDialog to reach adapters
     * and context.
     */
    public interface AddressView {

    }
}
