package com.ralvalix.cloudapp;

import android.os.Bundle;

import com.ralvalix.cloudsg.SgSet;
import com.ralvalix.cloudsg.warning.WarningTrack;
import com.ralvalix.configure.PublicData;
import com.ralvalix.model.WarningSetModel.WARNINGTYPE;

import java.util.ArrayList;

/**
 * Position settings of the locating device: its three guardian numbers (sgtel1 to sgtel3), the SOS
 * and positioning switches and the track upload, from PublicData.warningSet.posData. Numbers are
 * edited in WarningCustody and the track in WarningTrack; a switch is saved as soon as it is tapped.
 * The list, the number editing and the switches are SgSet's.
 */
public class PosSet extends SgSet {

	private static String TAG = "PosSet";

	@Override
	protected void initData() {
		list = new ArrayList<Row>();
		list.add(new Row("监护人号码", "监护人1", PublicData.warningSet.posData.getNum1(), 0, false, WARNINGTYPE.TYPE_SGNUM1));
		list.add(new Row(null, "监护人2", PublicData.warningSet.posData.getNum2(), 0, false, WARNINGTYPE.TYPE_SGNUM2));
		list.add(new Row(null, "监护人3", PublicData.warningSet.posData.getNum3(), 0, false, WARNINGTYPE.TYPE_SGNUM3));
		list.add(new Row("开关", "SOS开关", null, PublicData.warningSet.posData.getSoson(), true, WARNINGTYPE.TYPE_SGSOSON));
		list.add(new Row(null, "定位开关", null, PublicData.warningSet.posData.getLocon(), true, WARNINGTYPE.TYPE_SGPOSON));
		list.add(new Row("轨迹", "轨迹设置", trackText(), 0, false, WARNINGTYPE.TYPE_SGTRACK));
	}

	/**
	 * The track row opens WarningTrack with the row index + 1 as the request code; the other rows
	 * as in SgSet.
	 */
	@Override
	protected void clickItem(int position) {
		Row row = list.get(position);
		if (WARNINGTYPE.TYPE_SGTRACK == row.type) {
			WarningTrack.actionStart(this, PublicData.warningSet.posData.getTrackon(),
					PublicData.warningSet.posData.getTracktime(), position + 1, row.type);
		} else {
			super.clickItem(position);
		}
	}

	@Override
	protected String resultValue(Row row, Bundle bundle) {
		if (WARNINGTYPE.TYPE_SGTRACK == row.type) {
			// WarningTrack has already stored the new values in posData.
			return trackText();
		}
		return super.resultValue(row, bundle);
	}

	@Override
	protected String pageTag() {
		return TAG;
	}

	/**
	 * "关闭", or "每N分钟" with the stored interval when the track upload is on.
	 */
	private String trackText() {
		if (1 != PublicData.warningSet.posData.getTrackon()) {
			return "关闭";
		}
		return "每" + PublicData.warningSet.posData.getTracktime() + "分钟";
	}
}
