package com.belsanex.cn.ganga.muzhiwan.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;

/**
 * Role data and extra data are accepted and discarded.
 */
public final class Extend implements IExtend {
	@Override
	public final void setRoleData(Context paramContext, String paramString1,
			String paramString2, String paramString3, String paramString4,
			String paramString5) {
	}

	@Override
	public final void setData(Context paramContext, String paramString,
			Object paramObject) {
	}
}
