/*
 * Response bean listing shares; reading shares before it is assigned throws.
 */
package cn.evmerix.data.rx.device

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class ShareDto : ApiBaseBean() {

    lateinit var shares: List<ShareData>
}
