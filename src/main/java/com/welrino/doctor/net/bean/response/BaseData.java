/*
 * Empty common supertype of PharmacyRecordsBean and UserCheckReport.
 */
package com.welrino.doctor.net.bean.response;

public class BaseData {
}
