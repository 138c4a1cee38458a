/*
 * Central table of navigation route strings and numeric codes shared across the app's modules.
 * Each route has two slash-separated segments: the first is a group, mostly the owning module's
 * name, and the second names the page. The community, image-editing and settings pages are filed
 * under the app group rather than their own module. Beside the routes sit two terms selectors, the
 * photo-picking request codes, and two image address strings that, unlike everything else here,
 * are not final.
 */
package com.yy.base;

/**
 * Routes are compared as exact strings, so a page's registered path and the constant used to open
 * it must match character for character, including the group segment.
 */
public class Constant {

    /**
     * 主模块
     */
    //视频详情界面所需要的主Activity
    public static final String PLAY_VIDEO_ACTIVITY = "/app/play_video_activity";

    //相册Activity
    public static final String APP_ALBUM_ACTIVITY = "/app/album_activity";
    //录制Activity
    public static final String APP_PREVIEW_ACTIVITY = "/app/preview_activity";

    //画中画Activity
    public static final String APP_PIP_ACTIVITY = "/app/pip_activity";

    //变速Activity
    public static final String APP_SPEED_ACTIVITY = "/app/speed_activity";

    //首页Activity
    public static final String MAIN_ACTIVITY = "/app/main_activity";

    //隐私Activity
    public static final String APP_PRIVANCE_ACTIVITY = "/app/privance_activity";

    //更多Activity
    public static final String APP_MORE_ACTIVITY = "/app/more_activity";

    //修改密码Activity
    public static final String APP_PASSWORD_ACTIVITY = "/app/password_activity";


    /**
     * yy_trans_text（文字转换）
     */
    //选择页
    public static final String CHOOSE_ACTIVITY = "/trans_text/choose_activity";
    //文件目录
    public static final String FOLDER_ACTIVITY = "/trans_text/folder_activity";

    /**
     * yy_watermark_camera（水印相机Camera）
     */
    //水印相机
    public static final String CAMERA_ACTIVITY = "/yy_watermark_camera/camera_activity";

    /**
     * yy_web_screenshot(网页截图Screenshot)
     */

    //网页截图
    public static final String WEB_ACTIVITY = "/yy_web_screenshot/web_activity";
    //网址输入
    public static final String INPUT_URL_ACTIVITY = "/yy_web_screenshot/input_url_activity";

    /**
     * video_splicing(视频拼接Splicing)
     */
    public static final String SPLICING_VIDEO_ACTIVITY = "/video_splicing/splicing_activity";
    /**
     * yy_edit_video(视频编辑Video)
     */
    //画中画
    public static final String PIP_VIDEO_ACTIVITY = "/yy_edit_video/pip_video_activity";
    //裁剪视频
    public static final String CROP_VIDEO_ACTIVITY = "/yy_edit_video/crop_video_activity";
    //配音
    public static final String DUBBING_ACTIVITY = "/yy_edit_video/dubbing_activity";
    //选择项（加水印）
    public static final String CHOOSE_ITEM_ACTIVITY = "/yy_edit_video/choose_item_activity";
    //加水印
    public static final String ADD_WATER_VIDEO_ACTIVITY = "/yy_edit_video/add_water_video_activity";
    //截屏
    public static final String SCREEN_SHOT_ACTIVITY = "/yy_edit_video/screen_shot_activity";
    //旋转翻转
    public static final String ROTATION_ACTIVITY = "/yy_edit_video/rotation_activity";
    //剪辑
    public static final String TRIM_VIDEO_ACTIVITY = "/yy_edit_video/trim_video_activity";
    //倒序反向
    public static final String REVERSE_VIDEO_ACTIVITY = "/yy_edit_video/reverse_video_activity";


    /**
     * yy_image_editor（图像编辑Editor）
     */
    //图片编辑
    public static final String EDITOR_IMAGE_ACTIVITY = "/yy_image_editor/editor_image_activity";
    //图片边框
    public static final String FRAME_IMAGE_ACTIVITY = "/yy_image_editor/frame_image_activity";
    /**
     * yy_picture_mosaic（马赛克Mosaic）
     */
    //图片加马赛克
    public static final String PICTURE_MOSAIC_ACTIVITY = "/yy_picture_mosaic/picture_mosaic_activity";

    /**
     * layout_module（布局模块）
     */
    //布局编辑
    public static final String LAYOUT_EDIT_ACTIVITY = "/layout_module/edit_activity";
    //九宫格
    public static final String JIGSAW_ACTIVITY = "/layout_module/jigsaw_activity";
    //线条
    public static final String LAYOUT_LINES_ACTIVITY = "/layout_module/lines_activity";
    //滤镜
    public static final String FILTER_ACTIVITY = "/layout_module/filter_activity";
    //我的作品
    public static final String MY_WORK_ACTIVITY = "/layout_module/my_work_activity";
    //作品详情页
    public static final String WORK_DETAIL_ACTIVITY = "/layout_module/work_detail_activity";


    /**
     * 社区模块
     */
    //会话内容页
    public static final String CONVERSATION_ACTIVITY = "/app/conversation_activity";

    //点赞页
    public static final String FABULOUS_ACTIVITY = "/app/fabulous_activity";

    //爱心页
    public static final String HEART_ACTIVITY = "/app/heart_activity";

    //发布图片页
    public static final String RELEASE_PHOTO_ACTIVITY = "/app/release_photo_activity";

    //修改用户信息
    public static final String EDIT_USER_ACTIVITY = "/app/edit_user_activity";

    /**
     * 图片编辑模块
     */
    public static final String IMAGE_EDIT_ACTIVITY = "/app/image_edit_activity";

    /**
     * Image watermark page, kept in the app group with the other image-editing routes.
     */
    public static final String IMAGE_WATER_ACTIVITY = "/app/image_water_activity";

    /**
     * Image jigsaw page in the app group; it is a different route from JIGSAW_ACTIVITY, which
     * lives in the layout_module group.
     */
    public static final String IMAGE_JIGSAW_ACTIVITY = "/app/image_jigsaw_activity";


    /**
     * 设置模块
     */
    //关于
    public static final String ABOUT_ACTIVITY = "/app/about_activity";
    //帮助
    public static final String HELP_CENTER_ACTIVITY = "/app/help_center_activity";
    //改进
    public static final String IMPROVE_ACTIVITY = "/app/improve_activity";
    //反馈
    public static final String FEED_BACK_ACTIVITY = "/app/feed_back";
    //设置
    public static final String SETTING_ACTIVITY = "/app/setting_activity";
    //服务条款和隐私条款
    public static final String TERMS_ACTIVITY = "/app/terms_activity";

    /**
     * Selector for the terms page: 0 picks the service agreement and 1 the privacy policy, so the
     * two values must stay distinct.
     */
    public static final int TERMS_AGREEMENT = 0;
    /**
     * Privacy variant of the same selector; the value 1 only has to differ from TERMS_AGREEMENT.
     */
    public static final int TERMS_PRIVACY = 1;

    /**
     * 统一选择图片，RequestCode = 666
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE = 666;
    /**
     * Each suffixed code appends its suffix digit to 666, e.g. _1 is 6661 and _6 is 6666. That
     * keeps every code distinct from the base 666 and from the others, so a result handler can
     * tell which photo request returned.
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE_1 = 6661;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_3 = 6663;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_4 = 6664;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_5 = 6665;
    /**
     * The _6 code, 6666, is the largest; all of these codes fit within the 16-bit range that
     * Android activity request codes accept.
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE_6 = 6666;

    //代理服务器图片地址
    public static String PROXY_SERVER_URL1 = "https://assets-a.example/icon/1614600493760-500-11-1.jpg";
    /**
     * The second image address field is a mutable static, like the first, so runtime code can
     * reassign it and every later reader sees the new value.
     */
    public static String PROXY_SERVER_URL2 = "https://assets-b.example/icon/1614600493837-500-11-1.jpg";
}
