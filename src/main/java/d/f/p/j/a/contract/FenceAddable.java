package d.f.p.j.a.contract;

// 约束电子围栏添加能力的接口
public interface FenceAddable {
}
