/*
 * Collects app-wide helpers for login state, VIP checks, chat history, file handling, WeChat
 * sharing and analytics, most of which read or write the shared fields on App. Login flows through
 * loginSuccess, which fills App.token, App.isLogin, App.userInfo and App.isVip in that order,
 * persists them through SPUtil and then posts LOGIN_SUCCESS. Chat history lives as one JSON list
 * under the disk cache key CHAT_HISTORY, which saveChatHsitory appends to in pairs and
 * getChatHistory reads back. Sharing goes from shareFileToWx through copyFile2ShareDir and
 * getFileUri, so WeChat receives a content URI to a copy rather than the original path.
 */
package com.mivolio.aichatool.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivolio.aichatool.App
import com.mivolio.aichatool.base.EventMessage
import com.mivolio.aichatool.beans.ChatBean
import com.mivolio.aichatool.beans.LoginResponBean
import com.mivolio.aichatool.ext.isValidString
import com.mivolio.aichatool.ext.parseList
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

import prompt.DemoPrompt
import org.greenrobot.eventbus.EventBus

import auth.AppContextHolder

import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat

object GeneralUtil {
    /**
     * 判断内个页面是否存在
     */
    fun isActExist(activity: Activity?): Boolean {
        // A null activity, or one that is finishing or already destroyed, counts as gone, so
        // callers can test this before touching views or showing dialogs.
        return if (activity == null) false else !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * 当前手机是否是大会员
     */
    fun isVip(): Boolean {
        // vipend is multiplied by 1000 before being compared with the server time; with no user
        // info or no vipend the left side is 0, so the result is false unless the server time is
        // negative.
        return (App.userInfo?.vipend ?: 0L) * 1000L > SPUtil.getServerTime()
    }

    /**
     * 获取字符串文件名称
     */
    fun getFileName(path: String?): String {
        return if (isValidString(path)) {
            // When there is no slash, lastIndexOf gives -1 and the whole string is returned; a
            // path ending in "/" gives an empty name.
            val index = path!!.lastIndexOf("/")
            path.substring(index + 1, path.length)
        } else ""
    }

    /**
     * 根据路径删除文件
     */
    fun deleteWhenExist(path: String?) {
        if (!isValidString(path)) return
        // A path that exists as neither file nor directory falls through both branches and nothing
        // happens.
        val file = File(path)
        if (file.isFile) {
            if (file.exists()) {
                file.delete()
            }
        } else if (file.isDirectory) {
            // walkBottomUp visits children before their parent, so each directory is already
            // emptied when its own delete is tried.
            file.walkBottomUp().forEach {
                var flag = true
                // Each entry gets at most two delete attempts: a failed first attempt on a
                // still-existing entry clears flag, the condition retries delete once, and the
                // loop then ends whatever the result.
                while (!it.delete() && it.exists() && flag) {
                    flag = false
                }
            }
        }
    }

    fun getFileSize(size: Long): String {
        val df = DecimalFormat("0.##")
        // FLOOR truncates instead of rounding, so 1,500 bytes (1.4648 K) shows as "1.46K" and
        // never rounds up into the next unit.
        df.roundingMode = RoundingMode.FLOOR
        // Thresholds are strict, so exactly 1,073,741,824 bytes is reported as "1024M" rather than
        // "1GB".
        return if (size > 1024 * 1024 * 1024) {
            // Divided as a Double, so two decimals show (1,572,864 bytes gives "1.5M"); exactly
            // 1,048,576 bytes falls into the K branch as "1024K".
            df.format(size / 1024.0 / 1024 / 1024).toString() + "GB"
        } else if (size > 1024 * 1024) {
            df.format(size / 1024.0 / 1024).toString() + "M"
        } else {
            df.format(size / 1024.0).toString() + "K"
        }
    }

    /**
     * 获取点
     */
    fun getScreentPointOfApp(): Float {
        val width = ScreenUtils.getScreenWidth()
        // Scales the screen width to a 360-unit design width; a 1080-pixel-wide screen gives 3.0.
        return width / 360f
    }

    fun onUMengClickEvent(context: Context, event: String) {
        // Events are always reported with the application context, whatever context the caller
        // passes.
        MobclickAgent.onEvent(context.applicationContext, event)
    }

    fun onUMengAccountSignIn(provider: String, puid: String?) {
        MobclickAgent.onProfileSignIn(provider, puid)
    }

    fun getDemoData(): MutableList<DemoPrompt> {
        // A fresh mutable list of four fixed prompt and answer pairs is built on every call, so
        // callers may change it without affecting later calls.
        val tips: MutableList<DemoPrompt> = mutableListOf()
        tips.add(
            DemoPrompt(
                "写一篇300字作文，题目是我的父亲",
                "我的父亲是一个慈祥而坚强的人。他出生于一个普通的农民家庭，自幼就要照顾弟弟妹妹，从小就锤炼了坚忍不拔的品质。他理解人性，善良、体贴、关怀、宁静，将这些品质传给了我们。\n" +
                        "\n" +
                        "我的父亲一辈子都是直言不讳的人，他总是对我们说：“难道不是这样吗？”只要是他认为对的，就会毫不犹豫地展现出来。他常常告诉我们，“人要为自己的行为负责，要有自我反省的能力。”这个信仰顿时使我觉得自己获益匪浅。\n" +
                        "\n" +
                        "我很欣赏他的胆略和勇气。他总是乐观向上的，从不知难而退。他不服输，总是鼓励我们多尝试，尤其是在困难面前要“想一想，想办法”，这成了我的格言。\n" +
                        "\n" +
                        "我的父亲平时不爱炫耀，他有着一颗谦逊的心。他不会特意拿出时间去炫耀他的成就，而是总是关注着孩子的他们的身心健康和成长，提供在需要时提供帮助，这使我受益匪浅。\n" +
                        "\n" +
                        "我的父亲是一个追求和平与稳定的人。他一生推崇和弘扬着普世价值中蕴含的人类美德。他告诉我们，“退位让贤其实是一种更理智的行为。”他希望我们平凡而有奋斗心，也希望我们懂得珍惜和保护好自己拥有的一切。\n" +
                        "\n" +
                        "总之，我的父亲是一个坚守信念、勇于承担责任的男子汉。他的话语一直鼓励我坚定自信地前行，他给予了我无穷无尽的力量，鼓舞着我成为人类历史上更好的一代。我深爱他。"
            )
        )
        tips.add(
            DemoPrompt(
                "写一篇侦探小说，参考福尔摩斯",
                "侦探小说：《失窃的珠宝》\n" +
                        "\n" +
                        "深夜，珠宝商店遭到了入室盗窃。店主发现一些珠宝被盗走，而一些仍然在珠宝箱内。他马上报了警，警察局派来了著名的侦探Sherlock Holmes。\n" +
                        "\n" +
                        "Holmes 进入了商店进行了调查，他仔细地观察了店内的一切，发现了一个令人怀疑的痕迹：在地毯上留下了一串鞋印，但鞋印明显是在与常规规律背道而驰。\n" +
                        "\n" +
                        "Holmes 沿着这些鞋印的方向走了几个街区，并在一个小巷里发现了一个打开的珠宝箱。他注意到箱子旁边的一些工具，显然是用来打开盒子的。Holmes 仔细检查了这些工具，发现了一个肮脏的刀刃，这表明了窃贼是一个经验不足的新手。\n" +
                        "\n" +
                        "突然，Holmes 在附近的人群中发现了一个令人怀疑的年轻男子。他正在用手帕擦拭鞋子，看起来非常关注鞋子上的一些污迹。Holmes 决定跟踪这个人。\n" +
                        "\n" +
                        "他跟随那个男子并在不经意间发现了他们的目的地。他们到了一所疯人院，在那里，Holmes 发现了珠宝的所有物品。\n" +
                        "\n" +
                        "当 Holmes 询问那个男子时，他承认了他的罪行，说他是一个实验室助手，但因为他的母亲需要医治，他无法支付医药费而不得不犯罪。\n" +
                        "\n" +
                        "警察及时出现捉拿了罪犯，然后将他送进牢房。\n" +
                        "\n" +
                        "通过这个案例的分析，Holmes 发现了一些重要的线索，并且根据这些线索成功解决了这个案件。"
            )
        )
        tips.add(
            DemoPrompt(
                "写一篇自我总结，300字",
                "在过去的一段时间里，我通过自我反思和反思他人的意见，进行了深入的自我总结。我发现，我在某些方面做得很好，但在其他方面却需要进一步改进。\n" +
                        "\n" +
                        "我表现得比较好的方面包括：自我管理，我学会了调整情绪、保持专注、严格遵守约定、及时完成工作等；团队合作，我通过有效的沟通、支持他人、寻求帮助和提高效率，与团队成员建立了良好的关系；学习能力，我渴望学习新知识和技能，能够有效地掌握知识和技能，并有效地将其应用于实践中。\n" +
                        "\n" +
                        "我需要改进的方面，我意识到我需要改善我的时间管理和组织能力，避免在某些任务和项目上浪费时间并缺乏目标和计划。我也需要继续提高我的沟通和表达能力，认真倾听他人的意见和想法，避免自我中心的表达方式，以及有效地表达自己的想法和意见。\n" +
                        "\n" +
                        "此外，我还需要努力提高我的领导能力，特别是在快速变化的环境中，有能力激发团队成员的激励和拥抱变化的能力。\n" +
                        "\n" +
                        "总之，自我总结是一个重要的过程，我将继续保持这个正确的心态，不断提高自己的能力，创造更美好的未来。"
            )
        )
        tips.add(
            DemoPrompt(
                "我是一名即将毕业的计算机技术专业大学生，帮我写一份自我介绍",
                "你好，我是一名即将毕业的计算机技术专业大学生，我很高兴向大家介绍自己。\n" +
                        "\n" +
                        "我热爱计算机技术，对编程和网络安全等方面颇有研究。我在大学期间积极参加各种与计算机有关的课程和项目，不断提高自己的技能和能力。我有深入的Java和Python编程知识，并掌握了软件开发流程和敏捷开发方法。\n" +
                        "\n" +
                        "我参与了不少课程项目和实验，其中之一是一个基于Python的文本处理器，能够实现自然语言处理和数据分析的多种功能。\n" +
                        "\n" +
                        "在我大学期间，我也担任了多个学科组的团队成员和领导者，并在其中发挥了重要的作用。我学会了领导并团结团队成员，确保每个人都充分发挥了他们的潜力。\n" +
                        "\n" +
                        "总的来说，我有丰富的计算机技术知识和经验，喜欢探索和应用新技术，在快速发展的科技领域中不断进步。我希望能够为这个领域做出贡献，并通过我的知识和技能为公司创造价值。感谢您的听取！"
            )
        )

        return tips
    }

    /**
     * 分享文件
     */
    fun shareFileToWx(filePath: String, context: Context) {
        try {
            // 初始化WXFileObject，并设置filePath为文件路径
            val fileObject = WXFileObject()
            // WeChat reads from the copy in the share directory, not from the caller's path, and
            // the URI below is built for that copy.
            val copyFilePath = copyFile2ShareDir(filePath, context)
            val uri = getFileUri(context, File(copyFilePath))
            // If getFileUri returns null because the copy does not exist, filePath is set to null
            // and the request is still sent.
            fileObject.filePath = uri

            // 初始化WXMediaMessage，并设置mediaObject为WXFileObject
            val msg = WXMediaMessage(fileObject)
            // 设置文件名
            val title = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)
            msg.title = title
            // 初始化请求，并设置scene为SendMessageToWX.Req.WXSceneSession
            val req = SendMessageToWX.Req()
            // The current time in milliseconds gives each request a distinct transaction string.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            // 调用api接口发送消息到微信
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
            api.sendReq(req)
        } catch (e: Exception) {
            Tos.showToastShort("分享出错")
        }
    }

    fun getFileUri(context: Context, destFile: File?): String? {
        if (destFile != null && destFile.exists()) {
            // The authority string must match the FileProvider declared for this app, or
            // getUriForFile throws an IllegalArgumentException.
            val contentUri = FileProvider.getUriForFile(
                context, "com.mivolio.aichatool.fileprovider", destFile
            )
            val wechatPackage = "com.tencent.mm"
            // Read permission on the content URI is granted to the WeChat package by name, because
            // WeChat opens the file from another process.
            context.grantUriPermission(
                wechatPackage,
                contentUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            return contentUri.toString()
        }
        // A null or missing file gives null instead of a URI.
        return null
    }

    /**
     * 保存会话历史记录
     */
    fun saveChatHsitory(chatPair: List<ChatBean>?) {
        chatPair ?: return
        // Only exchanges of exactly two beans are stored; any other size is dropped without
        // saving.
        if (chatPair.size != 2) return
        val historyJson = CacheDiskUtils.getInstance().getString("CHAT_HISTORY")
        if (historyJson != null) {
            val history = parseList(historyJson, ChatBean::class.java)
            // Once more than ten beans are stored, the oldest pair goes before the new one is
            // added: 12 stored becomes 10 then 12 again, while 10 stored is kept and grows to 12,
            // so the list stays at 12 at most.
            if (history.size > 10) {//太多删除两条
                history.removeFirst()
                history.removeFirst()
            }
            history.addAll(chatPair)
            CacheDiskUtils.getInstance().put("CHAT_HISTORY", GsonUtils.toJson(history))
        } else {
            val newList = mutableListOf<ChatBean>()
            newList.addAll(chatPair)
            CacheDiskUtils.getInstance().put("CHAT_HISTORY", GsonUtils.toJson(newList))
        }
    }

    fun getChatHistory(): MutableList<ChatBean>? {
        val historyJson = CacheDiskUtils.getInstance().getString("CHAT_HISTORY")
        // Returns null when nothing has been stored under CHAT_HISTORY yet.
        return historyJson?.let { parseList(it, ChatBean::class.java) }
    }

    fun clearHistory() {
        // The key is overwritten with the JSON of null rather than removed, so a value is still
        // stored under CHAT_HISTORY afterwards.
        CacheDiskUtils.getInstance().put("CHAT_HISTORY", GsonUtils.toJson(null))
    }

    fun createTxt(content: String?, qStart: Boolean, fileName: String): String {
        // An empty or null fileName falls back to "Article".
        val name = if (TextUtils.isEmpty(fileName)) "Article" else fileName
        // Appending the current milliseconds keeps repeated exports with the same name from
        // replacing one another.
        val filePath =
            PathUtils.getExternalDocumentsPath() + "/" + name + TimeUtils.getNowMills() + ".txt"
        FileIOUtils.writeFileFromString(filePath, content)
        if (qStart) {
            Tos.showToastLong("生成成功,文件在$filePath")
        }
        // The path is returned whether or not writeFileFromString succeeded; qStart only decides
        // whether the toast is shown.
        return filePath
    }

    /**
     * 将文件拷贝到分享文件夹下面
     */
    private fun copyFile2ShareDir(sourcePath: String, context: Context): String {
        val destFileDir = getSharePath(context)
        val dir = File(destFileDir)
        // mkdirs creates any missing parent folders and does nothing when the folder already
        // exists.
        dir.mkdirs() // 建立文件夹
        val fileName: String = getFileName(sourcePath)
        // The copy keeps the source's file name, so a second file with the same name goes to the
        // same destination path.
        val destPath = "$destFileDir/$fileName"
        FileUtils.copy(sourcePath, destPath)
        return destPath
    }

    /**
     * Everything shared is copied under shareData in the app's external files directory.
     */
    fun getSharePath(context: Context) = "${context.getExternalFilesDir(null)}/shareData/"

    /**
     * 登录成功的操作
     */
    fun loginSuccess(j: LoginResponBean?, LoginType: String) {
        // With a null response the token is null, so isLogin becomes false while userInfo is still
        // set to null.
        App.token = j?.token
        App.isLogin = isValidString(App.token)
        App.userInfo = j
        // App.isLogin is true only when the token is a valid string. Only then is the login persisted.
        if (App.isLogin) {
            SPUtil.putLoginInfoBean(GsonUtils.toJson(j))
            SPUtil.putToken(j?.token)
            SPUtil.putUserId()
        }
        //关闭一键登录登录界面
        AppContextHolder.getInstance().authHelper?.quitLoginPage()
        AppContextHolder.getInstance().authHelper?.setAuthListener(null)
        // This must run after App.userInfo is assigned, because isVip() reads App.userInfo.
        App.isVip = isVip()
        // App.userInfo, App.token and App.isLogin are all set before this event is posted, so handlers of
        // LOGIN_SUCCESS see the new login state.
        EventBus.getDefault().post(EventMessage("LOGIN_SUCCESS", null))
        Tos.showToastShort("登录成功")
        // The analytics sign-in is reported with the given login type and the user id from the
        // response, which is null when the response is null.
        onUMengAccountSignIn(LoginType, j?.userid)
    }

    /**
     * 加密电话号码
     */
    fun getEncryptPhone(): String {
        val stringBuilder = StringBuilder()
        // Indices 3 to 6 are masked, so an 11-character number "abcdefghijk" becomes
        // "abc****hijk"; with no phone the result is an empty string.
        App.userInfo?.phone?.let { phone ->
            for ((i, c) in phone.withIndex()) {
                if (i in 3..6) {
                    stringBuilder.append("*")
                } else {
                    stringBuilder.append(c)
                }
            }
        }
        return stringBuilder.toString()
    }

    fun getDevicesId() {
        // The id is only filled in once; a non-empty App.deviceId is kept.
        if (TextUtils.isEmpty(App.deviceId)) {
            val oaid = SPUtil.getOAID()
            // With no stored OAID the Android ID is used instead.
            if (oaid.isNullOrEmpty()) {
                App.deviceId = DeviceUtils.getAndroidID()
            } else {
                App.deviceId = if ("00000000-0000-0000-0000-000000000000" == oaid) {
                    DeviceUtils.getAndroidID()
                } else {
                    oaid
                }
            }
        }
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable gives back its own bitmap without drawing anything.
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1,
            // so this branch needs a positive intrinsic width and height.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds are set to the whole canvas so the drawable fills the new bitmap when it
            // is drawn.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }
}
