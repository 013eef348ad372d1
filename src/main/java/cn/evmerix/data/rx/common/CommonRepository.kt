/*
 * Submits user feedback, optionally with images. Each image is uploaded first, one after another,
 * and the returned URLs are collected. The text fields and those URLs then go to the feedback
 * endpoint. NetworkScheduler validates the final response.
 */
package cn.evmerix.data.rx.common

import android.text.TextUtils

import cn.evmerix.data.rx.account.FileUpload
import cn.evmerix.data.rx.account.UserRepository
import cn.evmerix.data.rx.apiBean.ApiResponseBean

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

class CommonRepository {
    companion object {
        fun feedback(content: String, contact: String, images: List<File>): Single<ApiResponseBean<Feedback>> {
            val param = HashMap<String, Any>()
            param["content"] = content
            // An empty contact is never sent; a fixed placeholder string takes its place.
            if (!TextUtils.isEmpty(contact)) {
                param["contact_way"] = contact
            } else {
                param["contact_way"] = "匿名"
            }

            // These Singles are cold, so no upload starts until the chain below is subscribed.
            val uploadList = ArrayList<Single<ApiResponseBean<FileUpload>>>()
            for (file in images) {
                uploadList += UserRepository.uploadFile(file.path).observeOn(Schedulers.io())
            }
            val imagesUrl = ArrayList<String>()
            return if (images.size > 0) {
                // concat runs the uploads in sequence, so the URLs keep the order of images.
                // ArrayList.add always returns true, so the all predicate never stops early and
                // only serves to collect each URL.
                Single.concat(uploadList)
                        .all {
                            imagesUrl.add(it.data.url)
                        }
                        .flatMap {
                            var stringBuild = ""
                            imagesUrl.forEach {
                                stringBuild += "$it;"
                            }
                            val length = stringBuild.length
                            stringBuild.substring(0, length - 1)
                            CommonAPi.getInstance().feedback(param, imagesUrl)
                        }.subscribeOn(Schedulers.io()).compose(NetworkScheduler.compose())
            } else {
                // With no images, the overload without a URL list is called and no upload runs.
                CommonAPi.getInstance().feedback(param).subscribeOn(Schedulers.io()).compose(NetworkScheduler.compose())
            }
        }
    }
}
