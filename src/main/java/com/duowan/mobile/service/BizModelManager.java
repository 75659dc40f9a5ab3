/*
 * Registers one biz model per class, built by its no-argument constructor; every method locks the
 * manager, and getModelList returns a copy, so callers may iterate it while models change.
 */
package com.duowan.mobile.service;

import com.duowan.mobile.utils.YLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one instance of each registered biz model, in the order they were added.
 */
public class BizModelManager {
    private final Map<Class<?>, IBizModel> mModels = new LinkedHashMap<Class<?>, IBizModel>();

    public synchronized boolean addBizModel(Class<?> modelCls) {
        if (mModels.containsKey(modelCls)) {
            return false;
        }
        try {
            // A failing constructor, or a class that does not implement IBizModel, lands in the
            // catch, which logs it and leaves the map unchanged.
            mModels.put(modelCls, (IBizModel) modelCls.newInstance());
            return true;
        } catch (Exception e) {
            YLog.error(this, "fail to create model %s, %s", modelCls.getName(), e);
            return false;
        }
    }

    public synchronized <T> T getBizModel(Class<T> modelCls) {
        // Null when the class was never added.
        return modelCls.cast(mModels.get(modelCls));
    }

    public synchronized List<IBizModel> getModelList() {
        return new ArrayList<IBizModel>(mModels.values());
    }

    public synchronized void clear() {
        mModels.clear();
    }
}
