package d.f.p.j.a.contract;

// 约束手环主界面的接口
public interface BraceletAware {
}
