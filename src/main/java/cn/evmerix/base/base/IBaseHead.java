package cn.evmerix.base.base;

/**
 * Screens built on base_head_activity hand out their header, loading and empty views through this.
 */
public interface IBaseHead {

    LoadingView getBaseLoadingView();

    EmptyView getBaseEmptyView();

    HeadView getBaseHeadView();
}
