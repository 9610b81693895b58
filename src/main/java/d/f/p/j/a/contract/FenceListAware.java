package d.f.p.j.a.contract;

// 约束电子围栏列表能力的接口
public interface FenceListAware {
}
