package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The user centre's push service (provider "/app/UserCenterPushServiceImpl"). */
public interface UserCenterPushService extends IProvider {
}
