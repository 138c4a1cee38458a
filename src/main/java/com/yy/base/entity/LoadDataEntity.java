package com.yy.base.entity;

/**
 * Loaded data kept through AppUtil.saveLoadData / getLoadData.
 */
public class LoadDataEntity {
}
