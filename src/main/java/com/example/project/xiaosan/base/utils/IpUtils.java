/*
 * Holds endpoint URL constants, each built by appending a path to the shared base Ip, so changing
 * Ip moves every endpoint except AliYunFileUrl, which stands alone. Constants ending in "/" or in
 * a query key such as "?userId=" are completed by the caller appending a value. Some constants
 * resolve to the same string: regis_Code_Url and scode_yaznheng_Url are both Ip+"register/", and
 * uptataShareCount_UrL and gengxinshareCount_Url are both Ip+"users/updFirstShare".
 */
package com.example.project.xiaosan.base.utils;

/**
 * URl工具类
 */

public class IpUtils {
    /**
     * The base ends with "/", so every path below is appended without a leading slash.
     */
    private static final String Ip="https://203.0.113.10:8080/api/";

   public static final String login_Url=Ip+"authentication";
   /**
    * The trailing slash means callers append a path segment, giving Ip+"register/"+segment.
    */
   public static final String regis_Code_Url=Ip+"register/";
      public static  final String forgetPass_Url=Ip+"forget_pwd";
       public static final String regis_Url=Ip+"register/mobile";
       public static final String gorgetpass_Code_Url=Ip+"forgetPhone/";
       public static  final String bangdingPhone_Url=Ip+"phoneBinding";
       public static  final String isRegis_Url=Ip+"check/";
       public static  final String xiugaiPass_URL=Ip+"account/mobile/change_password";
       /**
        * A separate host that is not built from Ip.
        */
       public static  final String  AliYunFileUrl="http://files.example";
       /**
        * Ends with "userId=" so the id is concatenated directly; getxuqiu_Url, getneiku_Url and
        * panduanguanxi_Url (key conAboutPersion) work the same way.
        */
       public static  final String getsuerinfor_Url=Ip+"users/getUser?userId=";
       public static  final String updataLogin_Url=Ip+"users/updFirstLogin";
       public static  final String uptataShareCount_UrL=Ip+"users/updFirstShare";
       public static  final String quxiaoguanzhu_Url=Ip+"friends/cancelFollow";
       public static  final String zengjiaPaopao_Url=Ip+"needs/create";
       public static  final String getsystemZhiDing_Url=Ip+"account/getNews";
       public static  final String weichat_Url=Ip+"account/addWxUser";
       public static  final String gethomevalues_Url=Ip+"account/nearby";
       public static  final String getxuqiu_Url=Ip+"getUserNeeds?userId=";
       public static  final String dianzanPaoPao_Url=Ip+"addFacour";
       public static  final String quxiaoPaoPao_Url=Ip+"deleteFacour";
       public static  final String deleteXuQiu_Url=Ip+"needs/delNeeds";
       public static  final String getneiku_Url=Ip+"user/getDecorateUser?userId=";
       public static  final String juebaoUser_Url=Ip+"report/addReport";
       public static  final String getHaoyou_Url=Ip+"friends/friends";
       public static  final String guanzhuuser_Url=Ip+"friends/addFollow";
       public static  final String getSystem_Url=Ip+"account/getUserNews";
       public static  final String renzheng_Url=Ip+"idCardBinding";                        //进行身份认证
       public static  final String getGunZhu_Url=Ip+"friends/myFriends";                   //获取关注的人
       public static  final String xiugaiInfor_Url=Ip+"account";                           //修改信息
       public static  final String addneiku_Url=Ip+"user/addDecorateUser";                 //添加内裤信息
       public static  final String getRenzheng_Url=Ip+"getIdCard";                         //获取认证信息
       public static  final String gengxinshareCount_Url=Ip+"users/updFirstShare";        //更新分享次数
    public static  final String getaihao_Url=Ip+"hobbies";
       public static  final String panduanguanxi_Url=Ip+"friends/judgeFriend?conAboutPersion=";
       public static  final String scode_yaznheng_Url=Ip+"register/";

}
