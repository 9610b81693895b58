package d.f.p.j.a.contract;

// 约束获取最新位置信息的接口
public interface PosDataAware {
}
