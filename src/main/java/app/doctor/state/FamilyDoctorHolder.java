/*
 * Keeps one mutable FamilyDoctor in a static field, shared across the whole app.
 */
package app.doctor.state;

import com.welrino.doctor.net.bean.FamilyDoctor;

/**
 * 当前家庭医生信息
 */
public class FamilyDoctorHolder {
    public static FamilyDoctor doctor = new FamilyDoctor();
}
