package d.f.p.j.a.contract;

// 约束位置同步能力的接口
public interface LocationSyncAware {
}
