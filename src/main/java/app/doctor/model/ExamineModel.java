package app.doctor.model;

/**
 * 检查单列表Model
 */
public interface ExamineModel {
}
