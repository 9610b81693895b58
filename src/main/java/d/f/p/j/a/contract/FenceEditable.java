package d.f.p.j.a.contract;

// 约束电子围栏编辑能力的接口
public interface FenceEditable {
}
