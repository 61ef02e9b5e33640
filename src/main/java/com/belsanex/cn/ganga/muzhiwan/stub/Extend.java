/*
 * Extension hooks for role data and for key-value data. Both methods accept their arguments and
 * ignore them, so calls through this adapter have no effect.
 */
package com.belsanex.cn.ganga.muzhiwan.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;

public final class Extend implements IExtend {
	@Override
	public final void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
	}

	@Override
	public final void setData(Context context, String key, Object value) {
	}
}
