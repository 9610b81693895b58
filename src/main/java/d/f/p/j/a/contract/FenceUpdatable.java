package d.f.p.j.a.contract;

// 约束电子围栏更新能力的接口
public interface FenceUpdatable {
}
