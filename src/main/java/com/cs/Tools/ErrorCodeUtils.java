/*
 * Translates a numeric error code into a Chinese message for display. The mapping is a fixed
 * switch with no state. Codes 1001 to 1125 each have a case, and any other value, including 0 or
 * negative numbers, falls to the default text, which is the same as the text for 1028. Several
 * codes share one message, so the returned text cannot always be traced back to a single code.
 */
package com.cs.Tools;

public class ErrorCodeUtils {
    /**
     * Example: getErrorCode(1005) returns "密码错误" (wrong password), while getErrorCode(2000)
     * returns "未知错误" (unknown error).
     */
    public static String getErrorCode(int errorCode) {
        // Every branch, default included, assigns this before its break, which Java requires
        // before the return can read it.
        String errorMsg;
        switch (errorCode) {
            // 1001 to 1003 reject the request itself: empty data, a failed Sign check or a failed
            // Token check.
            case 1001:
                errorMsg = "数据不能为空";
                break;
            case 1002:
                errorMsg = "Sign验证失败";
                break;
            case 1003:
                errorMsg = "Token验证失败";
                break;
            // 1004 to 1007 concern the account: a missing or disabled user, a wrong password, a
            // wrong old password or an unknown user name.
            case 1004:
                errorMsg = "用户不存在或被禁用";
                break;
            case 1005:
                errorMsg = "密码错误";
                break;
            case 1006:
                errorMsg = "原密码输入不正确";
                break;
            case 1007:
                errorMsg = "用户名不存在";
                break;
            // 1008 and 1009 report that SMS sending or payment has not been configured.
            case 1008:
                errorMsg = "没有配置短信发送";
                break;
            case 1009:
                errorMsg = "没有配置支付";
                break;
            case 1010:
                errorMsg = "验证码发送失败，请重新获取";
                break;
            case 1011:
                errorMsg = "充值金额有误";
                break;
            case 1012:
                errorMsg = "修改失败";
                break;
            case 1013:
                errorMsg = "解绑失败";
                break;
            // 1014 and 1015 cover gift packs, either already claimed or none available; 1116 later
            // reports that the activation codes are all taken.
            case 1014:
                errorMsg = "您已领取过该礼包";
                break;
            case 1015:
                errorMsg = "暂无礼包（激活码）";
                break;
            case 1016:
                errorMsg = "邮箱不能为空";
                break;
            case 1017:
                errorMsg = "用户已存在";
                break;
            // 1018 to 1024, together with 1010 above, follow the verification-code flow: sending
            // failed, empty code, code not yet requested, timeout, wrong code and requests too
            // frequent.
            case 1018:
                errorMsg = "发送失败";
                break;
            case 1019:
                errorMsg = "验证码不能为空";
                break;
            case 1020:
                errorMsg = "请先获取验证码";
                break;
            case 1021:
                errorMsg = "验证码超时";
                break;
            case 1022:
                errorMsg = "验证码错误";
                break;
            // 1023 and 1027 return the identical registration-failed text.
            case 1023:
                errorMsg = "注册失败";
                break;
            case 1024:
                errorMsg = "验证码发送过于频繁，请稍候再试";
                break;
            case 1025:
                errorMsg = "用户名不合法";
                break;
            case 1026:
                errorMsg = "包含敏感字符";
                break;
            case 1027:
                errorMsg = "注册失败";
                break;
            // 1028 gives the same text as the default branch, so callers cannot tell it apart from
            // an unlisted code.
            case 1028:
                errorMsg = "未知错误";
                break;
            case 1029:
                errorMsg = "手机号不能为空";
                break;
            // 1030, 1038, 1073, 1075 and 1080 are restrictions or data errors that apply to UC
            // users.
            case 1030:
                errorMsg = "UC用户无法更改";
                break;
            case 1031:
                errorMsg = "更新失败";
                break;
            case 1032:
                errorMsg = "信息过期，请重新登录";
                break;
            // 1033, 1034 and 1082 all read "no data", and 1035 and 1045 both report an empty
            // server-opening list.
            case 1033:
                errorMsg = "暂无数据";
                break;
            case 1034:
                errorMsg = "暂无数据";
                break;
            case 1035:
                errorMsg = "开服列表为空";
                break;
            case 1036:
                errorMsg = "评论太长";
                break;
            case 1037:
                errorMsg = "暂无评论";
                break;
            case 1038:
                errorMsg = "UC用户不支持";
                break;
            case 1039:
                errorMsg = "该用户未绑定手机号";
                break;
            // 1040 to 1044 concern games: empty type, no games, empty name, failed operation and
            // game not in favourites.
            case 1040:
                errorMsg = "游戏类型为空";
                break;
            case 1041:
                errorMsg = "没有游戏";
                break;
            case 1042:
                errorMsg = "游戏名称不能为空";
                break;
            case 1043:
                errorMsg = "操作失败";
                break;
            case 1044:
                errorMsg = "未收藏游戏";
                break;
            case 1045:
                errorMsg = "开服列表为空";
                break;
            case 1046:
                errorMsg = "暂无文章";
                break;
            case 1047:
                errorMsg = "暂无礼包记录";
                break;
            case 1048:
                errorMsg = "游戏版本错误";
                break;
            // Address codes are spread out: 1049, 1053 (a default address must be ticked), 1095,
            // 1097 and 1111.
            case 1049:
                errorMsg = "地址错误";
                break;
            case 1050:
                errorMsg = "未上传原包";
                break;
            // 1051 and 1054 share the delete-failed text.
            case 1051:
                errorMsg = "删除失败";
                break;
            case 1052:
                errorMsg = "添加失败";
                break;
            case 1053:
                errorMsg = "需勾选默认地址";
                break;
            case 1054:
                errorMsg = "删除失败";
                break;
            case 1055:
                errorMsg = "商品信息错误";
                break;
            case 1056:
                errorMsg = "暂无该支付选项";
                break;
            case 1057:
                errorMsg = "游戏不存在";
                break;
            // 1058 and 1059 belong with the sign-in codes 1118 to 1121, covering a missing or
            // disabled reward and a sign-in already made today.
            case 1058:
                errorMsg = "此奖励不存在或被禁用";
                break;
            case 1059:
                errorMsg = "今日已签过";
                break;
            case 1060:
                errorMsg = "购买失败";
                break;
            // 1061 and 1064 share the no-records text.
            case 1061:
                errorMsg = "暂无记录";
                break;
            case 1062:
                errorMsg = "数据不存在";
                break;
            // 1063 and 1108 both report insufficient points, and 1109 reports insufficient stock.
            case 1063:
                errorMsg = "兑换失败：积分不足";
                break;
            case 1064:
                errorMsg = "暂无记录";
                break;
            case 1065:
                errorMsg = "上传失败";
                break;
            case 1066:
                errorMsg = "用户数据异常";
                break;
            case 1067:
                errorMsg = "短信数量已经使用完";
                break;
            case 1068:
                errorMsg = "连接接口失败";
                break;
            case 1069:
                errorMsg = "用户数据不匹配";
                break;
            case 1070:
                errorMsg = "用户数据更新失败";
                break;
            case 1071:
                errorMsg = "微信开放平台（open.weixin.qq.com）绑定公众号";
                break;
            case 1072:
                errorMsg = "数据获取失败！";
                break;
            case 1073:
                errorMsg = "已存在该uc用户名";
                break;
            case 1074:
                errorMsg = "修改信息不明确";
                break;
            case 1075:
                errorMsg = "UC用户数据异常";
                break;
            // 1076 to 1081 concern payment: low balance, status update failed, payment failed, no
            // payment account set, UC users unsupported and unclear payment method.
            case 1076:
                errorMsg = "余额不足";
                break;
            case 1077:
                errorMsg = "支付状态修改失败";
                break;
            case 1078:
                errorMsg = "支付失败";
                break;
            case 1079:
                errorMsg = "未设置支付账号";
                break;
            case 1080:
                errorMsg = "UC用户暂不支持";
                break;
            case 1081:
                errorMsg = "支付方式不明确";
                break;
            case 1082:
                errorMsg = "暂无数据";
                break;
            // 1083 reports an empty login app id or secret.
            case 1083:
                errorMsg = "微信登录appid/appsecret为空";
                break;
            case 1084:
                errorMsg = "未发送短信验证码";
                break;
            // 1085 and 1092 to 1094 state the new-password rules: it must match its confirmation,
            // be 6 to 20 characters long, use only letters or digits and differ from the old
            // password.
            case 1085:
                errorMsg = "新密码和确认密码不一致";
                break;
            // The real-name verification codes are 1086, 1087, 1091, 1110 and 1122 to 1124,
            // covering a disabled feature, a reused or malformed ID number, an invalid name and
            // failed checks.
            case 1086:
                errorMsg = "实名认证暂未开启";
                break;
            case 1087:
                errorMsg = "身份证号码已被使用!";
                break;
            case 1088:
                errorMsg = "用户名已存在!";
                break;
            case 1089:
                errorMsg = "账号或密码不能为空!";
                break;
            case 1090:
                errorMsg = "参数错误!";
                break;
            case 1091:
                errorMsg = "实名认证失败!";
                break;
            case 1092:
                errorMsg = "新密码长度在6-20个字符!";
                break;
            case 1093:
                errorMsg = "新密码由字母或数字组成!";
                break;
            case 1094:
                errorMsg = "新密码和旧密码不能一致!";
                break;
            case 1095:
                errorMsg = "收货地址已存在!";
                break;
            case 1096:
                errorMsg = "保存失败!";
                break;
            case 1097:
                errorMsg = "不存在可以编辑的收货地址!";
                break;
            // 1098 to 1105 cover binding a phone number and its verification code; 1100 and 1103
            // return the same invalid-code text.
            case 1098:
                errorMsg = "该手机号已被绑定!";
                break;
            case 1099:
                errorMsg = "该手机号不存在!";
                break;
            case 1100:
                errorMsg = "验证码无效，请重新获取!";
                break;
            case 1101:
                errorMsg = "手机号码不正确!";
                break;
            case 1102:
                errorMsg = "时间超时，请重新获取验证码!";
                break;
            case 1103:
                errorMsg = "验证码无效，请重新获取!";
                break;
            case 1104:
                errorMsg = "绑定失败!";
                break;
            case 1105:
                errorMsg = "解绑失败!";
                break;
            // 1106 and 1107 report failure to add or remove a favourite.
            case 1106:
                errorMsg = "收藏失败!";
                break;
            case 1107:
                errorMsg = "取消收藏失败!";
                break;
            case 1108:
                errorMsg = "积分不足!";
                break;
            case 1109:
                errorMsg = "库存不足!";
                break;
            case 1110:
                errorMsg = "姓名不符合规范!";
                break;
            case 1111:
                errorMsg = "用户地址不存在!";
                break;
            case 1112:
                errorMsg = "未开放注册!";
                break;
            // 1113 to 1115 each report that one payment channel is not enabled.
            case 1113:
                errorMsg = "支付宝支付未开启!";
                break;
            case 1114:
                errorMsg = "微信支付未开启!";
                break;
            case 1115:
                errorMsg = "竣付通支付未开启!";
                break;
            case 1116:
                errorMsg = "来晚一步，激活码被领光了~!";
                break;
            // 1117 is a token data error, separate from the token validation failure of 1003,
            // though both concern the token.
            case 1117:
                errorMsg = "token数据错误!";
                break;
            case 1118:
                errorMsg = "您今天已经签到过了，明天再来吧~!";
                break;
            case 1119:
                errorMsg = "签到功能已关闭!";
                break;
            case 1120:
                errorMsg = "已签到，不要重复签到!";
                break;
            case 1121:
                errorMsg = "签到失败!";
                break;
            case 1122:
                errorMsg = "该用户已经填写过身份数据!";
                break;
            case 1123:
                errorMsg = "身份证号码不正确!";
                break;
            case 1124:
                errorMsg = "认证失败 请稍后再试!";
                break;
            // 1125 rejects a binding when the user already has a phone number bound.
            case 1125:
                errorMsg = "该用户已经绑定过手机号，请解绑后再来!";
                break;
            // Reached by every code outside 1001 to 1125.
            default:
                errorMsg = "未知错误";
        }
        return errorMsg;
    }
}
