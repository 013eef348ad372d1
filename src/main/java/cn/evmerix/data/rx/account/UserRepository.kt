/*
 * Wraps the account endpoints of UserAPi as RxJava Singles for login, registration, password
 * recovery and change, profile updates, SMS codes, version checks and file upload. Each
 * password-bearing call first fetches a server public key, then RSA-encrypts the password and
 * Base64-encodes the result before sending. Login and profile updates chain into getUserInfo,
 * which merges the server's nickname and profile URL into the user held by AccountRepository and
 * saves it again, so the emitted User is that stored copy. Most chains end with
 * NetworkScheduler.compose(), and uploadFile also switches to the Android main thread at the end.
 */
package cn.evmerix.data.rx.account

import android.graphics.Bitmap
import android.text.TextUtils

import cn.evmerix.base.util.ImageUtils
import cn.evmerix.data.rx.apiBean.ApiBaseBean
import cn.evmerix.data.rx.apiBean.ApiResponseBean
import cn.evmerix.data.rx.common.Base64Utils
import cn.evmerix.data.rx.common.NetworkScheduler
import cn.evmerix.data.rx.common.RSAUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserRepository {
    companion object {
        /**
         * 获取公钥
         */
        private fun publicKey(): Single<PublicKey> {
            // A new key is requested on every call, and no key is cached, so each login, register
            // or password change costs one extra request.
            return UserAPi.getInstance().loadPublicKey()
                    .subscribeOn(Schedulers.io())
        }

        /**
         * 密码登陆
         * @param phone 帐号
         * @param password 登陆密码
         * @return 登陆是否成功
         */
        fun loginByPassword(phone: String, password: String): Single<User> {
            return publicKey()
                    .subscribeOn(Schedulers.io())
                    //登陆获取token
                    .flatMap {
                        val publicKey = RSAUtils.loadPublicKey(it.publicKey)
                        val encryptData = RSAUtils.encryptData(password.toByteArray(), publicKey)
                        UserAPi.getInstance().login(LoginRequest(phone, Base64Utils.encode(encryptData)))
                    }
                    //保存token和用户名
                    .map {
                        if (it.isSuccess){
                            // A response without auth or token stores an empty string as the
                            // token, and the login still counts as successful.
                            AccountRepository.saveToken(it.auth?.token ?: "")
                            AccountRepository.saveUserCustom(it.username)
                            AccountRepository.saveUser(it)
                        }else{
                            //登陆失败
                            throw Exception(it.message)
                        }
                        return@map it
                    }
                    //获取用户信息
                    .flatMap {
                        // The login response is dropped here, and subscribers receive the User
                        // produced by getUserInfo instead.
                        return@flatMap getUserInfo()
                    }
                    .compose(NetworkScheduler.compose())
        }

        /**
         * 更新用户信息
         * @param nickName 昵称
         * @param avatar 头像
         */
        fun updateUserInfo(nickName: String?, avatar: File?): Single<User> {
            // Each present argument becomes a multipart field. If nickName is null or empty and
            // avatar is null, an empty map is sent.
            val bodyMap = HashMap<String, RequestBody>()
            //昵称
            if (!TextUtils.isEmpty(nickName)) {
                bodyMap["modifyUsername"] = RequestBody.create(MediaType.parse("multipart/form-data"), nickName)
            }
            //头像
            if (avatar != null) {
                val bitmap = ImageUtils.decodeScaleImage(avatar.path, 800, 800)
                val stream = ByteArrayOutputStream()
                // The avatar is re-encoded as JPEG at quality 100 in memory, so the upload sends
                // these bytes rather than the original file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val datas = stream.toByteArray()
                // Recycling is only done after toByteArray has copied the encoded bytes, so the
                // data sent does not depend on the bitmap.
                bitmap.recycle()
                // The key closes the quoted part name and appends a filename attribute carrying
                // avatar.name.
                bodyMap["profileImage\"; filename=\"" + avatar.name] = RequestBody.create(MediaType.parse("image/*"), datas)
            }
            //更新用户信息
            return UserAPi.getInstance().updateUserInfo(bodyMap)
                    .compose(NetworkScheduler.compose())
                    .observeOn(Schedulers.io())
                    //获取用户信息
                    .flatMap {
                        return@flatMap getUserInfo()
                    }
                    .compose(NetworkScheduler.compose())

        }

        /**
         * 获取用户信息
         */
        fun getUserInfo(): Single<User> {
            return UserAPi.getInstance().getUserInfo()
                    .compose(NetworkScheduler.compose())
                    .subscribeOn(Schedulers.io())
                    .map {
                        if (it.isSuccess) {
                            // Only nickname and profileUrl are overwritten on the user that
                            // AccountRepository already holds. Its other saved fields stay as they
                            // were.
                            val user = AccountRepository.getUser()
                            user?.nickname = it.username
                            user?.profileUrl = it.profileUrl
                            AccountRepository.saveUser(user)
                            return@map user
                        } else throw  Exception(it.message)
                    }
                    .compose(NetworkScheduler.compose())
        }

        /**
         * 发送找回密码短信验证码
         */
        fun sendFindPasswordSms(phone: String): Single<ApiBaseBean> {
            return UserAPi.getInstance().sendFindPasswordSms(phone).compose(NetworkScheduler.compose())
        }

        /**
         * 发送修改密码验证码
         */
        fun sendChangePasswordSms(phone: String): Single<ApiBaseBean> {
            return UserAPi.getInstance().sendChangePasswordSms(phone).compose(NetworkScheduler.compose())
        }

        /**
         * 发送注册短信验证码
         */
        fun sendSMSCode(phone: String): Single<ApiBaseBean> {
            return UserAPi.getInstance().sendSms(phone).compose(NetworkScheduler.compose())
        }

        /**
         *
         * 版本更新检测
         */
        fun getVersion(currentVersion: String): Single<Version> {
            return UserAPi.getInstance().getVersion("android", currentVersion)
                    .compose(NetworkScheduler.compose())
        }

        /**
         *  注册
         */
        fun register(request: RegisterRequest): Single<ApiBaseBean> {
            return publicKey()
                    .subscribeOn(Schedulers.io())
                    //加密密码
                    .flatMap {
                        val publicKey = RSAUtils.loadPublicKey(it.publicKey)
                        val encryptData = RSAUtils.encryptData(request.password?.toByteArray(), publicKey)
                        // The request object is changed in place: password now holds the Base64
                        // ciphertext. Passing the same object again would encrypt that ciphertext
                        // a second time.
                        request.password = Base64Utils.encode(encryptData)
                        return@flatMap UserAPi.getInstance().register(request)
                                .compose(NetworkScheduler.compose())
                    }
        }

        /**
         *  找回密码
         */
        fun findPassword(request: FindPasswordRequest): Single<ApiBaseBean> {
            return publicKey()
                    .subscribeOn(Schedulers.io())
                    //加密密码
                    .flatMap {
                        val publicKey = RSAUtils.loadPublicKey(it.publicKey)
                        val encryptData = RSAUtils.encryptData(request.password?.toByteArray(), publicKey)
                        // The request object is changed in place here as well: password is
                        // replaced by its encrypted form.
                        request.password = Base64Utils.encode(encryptData)
                        return@flatMap UserAPi.getInstance().findPassword(request).compose(NetworkScheduler.compose())
                    }
        }

        /**
         *  修改密码
         * */
        fun changePassword(request: ChangePasswordRequest): Single<ApiBaseBean> {
            return publicKey()
                    .subscribeOn(Schedulers.io())
                    //加密密码
                    .flatMap {
                        val publicKey = RSAUtils.loadPublicKey(it.publicKey)
                        val newPassword = RSAUtils.encryptData(request.newpwd?.toByteArray(), publicKey)
                        val oldPassword = RSAUtils.encryptData(request.originalpwd?.toByteArray(), publicKey)
                        request.newpwd = Base64Utils.encode(newPassword)
                        request.originalpwd = Base64Utils.encode(oldPassword)
                        // confirmpwd is overwritten with the encrypted new password, so whatever
                        // the caller put there is never sent.
                        request.confirmpwd = request.newpwd
                        return@flatMap UserAPi.getInstance().changePassword(request).compose(NetworkScheduler.compose())
                    }
        }

        /**
         * 上传图片
         */
        fun uploadFile(path: String): Single<ApiResponseBean<FileUpload>> {
            // The path is not checked; the file is read only when the request body is written.
            val file = File(path)
            // 创建 RequestBody，用于封装 构建RequestBody
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // MultipartBody.Part  和后端约定好Key，这里的partName是file，type是image
            return UserAPi.getInstance().uploadFile(MultipartBody.Part.createFormData("type", "image"),
                    MultipartBody.Part.createFormData("file", file.name, requestFile))
                    .subscribeOn(Schedulers.io())
                    .compose(NetworkScheduler.compose())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
