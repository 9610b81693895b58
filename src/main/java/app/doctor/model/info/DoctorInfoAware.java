package app.doctor.model.info;

/**
 * 获取家庭医生详情Aware
 */

public interface DoctorInfoAware {
}
