/*
 * Hosts the React Native app inside a single Android activity and adds three things to the
 * standard ReactActivity setup. Each configuration change is rebroadcast as an intent. On every
 * creation the activity shows a user-agreement dialog and then the Expo splash screen. Rendering
 * is handed to a delegate that builds a gesture-handler-enabled root view for the JavaScript
 * component registered as "main".
 */
package com.valsazo.CloudAuction;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import expo.modules.splashscreen.SplashScreenImageResizeMode;
import expo.modules.splashscreen.singletons.SplashScreen;

public class MainActivity extends ReactActivity {
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The super call runs first, then the new Configuration goes out as a system broadcast with
    // action "onConfigurationChanged" under the extra key "newConfig". Any receiver registered for
    // that action hears about rotations or theme changes this activity handles itself.
    Intent intent = new Intent("onConfigurationChanged");
    intent.putExtra("newConfig", newConfig);
    this.sendBroadcast(intent);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {

    // The splash theme must be applied before super.onCreate, because the window is set up from
    // the current theme there.
    setTheme(R.style.SplashScreen);
    // The bundle is passed to the superclass as null, so state saved before the process was killed
    // is not restored.
    super.onCreate(null);
    // The agreement dialog is built and shown on every onCreate, including recreation after a
    // configuration change. Nothing in this method stores or checks an earlier acceptance.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("移动应用「示例云拍卖」，由「示例科技有限公司」开发。\n\n" +
                    "本协议是您与示例云拍卖所有者之间就示例云拍卖 app 服务等相关事宜所订立的契约，请您仔细阅读本隐私协议，您点击《同意并继续》按钮后，本协议即构成对双方有约束力的法律文件。\n\n" +
                    "第 1 条\n用户应自行诚信向本 app 提供注册资料，用户同意其提供的注册资料真实、准确、完整、合法有效，用户注册资料如有变动的，应及隐私协议\n\n" +
                    "用户注册及使用APP隐私协议\n在此特别提醒您（用户）在注册成为用户之前，请认真阅读本《用户协议》（以下简称“协议”），确保您充分理解本协议中各条款。请您审慎阅读并选择接受或不接受本协议。您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。本协议约定示例网络有限公司（以下简称“示例”）与用户之间关于“示例”软件服务（以下简称“服务“）的权利义务。“用户”是指注册、登录、使用本服务的个人。本协议可由示例随时更新，更新后的协议条款一旦公布即代替原来的协议条款，恕不再另行通知，用户可在本APP中查阅最新版协议条款。在修改协议条款后，如果用户不接受修改后的条款，请立即停止使用示例拍卖提供的服务，用户继续使用服务将被视为接受修改后的协议。\n\n" +
                    "一、账号注册\n1、用户在使用本服务前需要注册一个“示例”账号。“示例”账号应当使用手机号码绑定注册，请用户使用尚未与“示例”账号绑定的手机号码，以及未被服务根据本协议封禁的手机号码注册“示例”账号。服务可以根据用户需求或产品需要对账号注册和绑定的方式进行变更，而无须事先通知用户。\n2、“示例”系基于“示例拍卖“的APP产品，用户注册时应当授权示例及使用其个人信息方可成功注册“示例”账号。故用户完成注册即表明用户同意服务提取、公开及使用用户的信息。\n3、鉴于“示例”账号的绑定注册方式，您同意服务在注册时将允许您的手机号码及手机设备识别码等信息用于注册。\n4、在用户注册及使用本服务时，示例需要搜集能识别用户身份的个人信息以便服务可以在必要时联系用户，或为用户提供更好的使用体验。示例搜集的信息包括但不限于用户的姓名、地址；示例同意对这些信息的使用将受限于第三条用户个人隐私信息保护的约束。\n\n" +
                    "二、用户个人隐私信息保护\n1、如果示例发现或收到他人举报或投诉用户违反本协议约定的，示例有权不经通知随时对相关内容，包括但不限于用户资料、发贴记录进行审查、删除，并视情节轻重对违规账号处以包括但不限于警告、账号封禁 、设备封禁 、功能封禁 的处罚，且通知用户处理结果。\n2、因违反用户协议被封禁的用户，可以自行与示例联系。其中，被实施功能封禁的用户会在封禁期届满后自动恢复被封禁功能。被封禁用户可提交申诉，示例将对申诉进行审查，并自行合理判断决定是否变更处罚措施。\n3、用户理解并同意，示例有权依合理判断对违反有关法律法规或本协议规定的行为进行处罚，对违法违规的任何用户采取适当的法律行动，并依据法律法规保存有关信息向有关部门报告等，用户应承担由此而产生的一切法律责任。\n4、用户理解并同意，因用户违反本协议约定，导致或产生的任何第三方主张的任何索赔、要求或损失，包括合理的律师费，用户应当赔偿示例与合作公司、关联公司，并使之免受损害。\n\n" +
                    "三、用户发布内容规范\n1、本条所述内容是指用户使用服务的过程中所制作、上载、复制、发布、传播的任何内容，包括但不限于账号头像、名称、用户说明等注册信息及认证资料，或文字、语音、图片、视频、图文等发送、回复或自动回复消息和相关链接页面，以及其他使用账号或本服务所产生的内容。\n2、用户不得利用“示例”账号或本服务制作、上载、复制、发布、传播如下法律、法规和政策禁止的内容：\n(1) 反对宪法所确定的基本原则的；\n(2) 危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；\n(3) 损害国家荣誉和利益的；\n(4) 煽动民族仇恨、民族歧视，破坏民族团结的；\n(5) 破坏国家宗教政策，宣扬邪教和封建迷信的；\n(6) 散布谣言，扰乱社会秩序，破坏社会稳定的；\n(7) 散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n(8) 侮辱或者诽谤他人，侵害他人合法权益的；\n(9) 含有法律、行政法规禁止的其他内容的信息。\n3、用户不得利用“示例”账号或本服务制作、上载、复制、发布、传播如下干扰“服务”正常运营，以及侵犯其他用户或第三方合法权益的内容：\n(1) 含有任何性或性暗示的；\n(2) 含有辱骂、恐吓、威胁内容的；\n(3) 含有骚扰、垃圾广告、恶意信息、诱骗信息的；\n(4) 涉及他人隐私、个人信息或资料的；\n(5) 侵害他人名誉权、肖像权、知识产权、商业秘密等合法权利的；\n(6) 含有其他干扰本服务正常运营和侵犯其他用户或第三方合法权益内容的信息。\n\n" +
                    "四、使用规则\n1、用户在本服务中或通过本服务所传送、发布的任何内容并不反映或代表，也不得被视为反映或代表示例的观点、立场或政策，示例对此不承担任何责任。\n2、用户不得利用“示例”账号或本服务进行如下行为：\n(1) 提交、发布虚假信息，或盗用他人头像或资料，冒充、利用他人名义的；\n(2) 强制、诱导其他用户关注、点击链接页面或分享信息的；\n(3) 虚构事实、隐瞒真相以误导、欺骗他人的；\n(4) 利用技术手段批量建立虚假账号的；\n(5) 利用“示例”账号或本服务从事任何违法犯罪活动的；\n(6) 制作、发布与以上行为相关的方法、工具，或对此类方法、工具进行运营或传播，无论这些行为是否为商业目的；\n(7) 其他违反法律法规规定、侵犯其他用户合法权益、干扰“示例”正常运营或服务未明示授权的行为。\n3、用户须对利用“示例”账号或本服务传送信息的真实性、合法性、无害性、准确性、有效性等全权负责，与用户所传播的信息相关的任何法律责任由用户自行承担，与示例无关。\n如因此给示例或第三方造成损害的，用户应当依法予以赔偿。\n4、示例提供的服务中可能包括广告，用户同意在使用过程中显示示例和第三方供应商、合作伙伴提供的广告。除法律法规明确规定外，用户应自行对依该广告信息进行的交易负责，\n对用户因依该广告信息进行的交易或前述广告商提供的内容而遭受的损失或损害，示例不承担任何责任。\n\n" +
                    "五、其他\n1、示例郑重提醒用户注意本协议中免除示例责任和限制用户权利的条款，请用户仔细阅读，自主考虑风险。未成年人应在法定监护人的陪同下阅读本协议。\n2、本协议的效力、解释及纠纷的解决，适用于中华人民共和国法律。若用户和示例之间发生任何纠纷或争议，首先应友好协商解决，协商不成的，用户同意将纠纷或争议提交示例住所地有管辖权的人民法院管辖。\n3、本协议的任何条款无论因何种原因无效或不具可执行性，其余条款仍有效，对双方具有约束力。\n\n" +
                    "六、数据删除及注销\n您可以申请注销 “示例” 账号，如您需要注销账户，可以APP选择我的->设置中选择“账号与安全”进行注销，注销完成后，我们将停止为您提供产品与服务，并依据您的要求，除法律法规另有规定外，我们将删除您的个人信息。\n\n" +
                    "本《协议》版权由示例所有，示例保留一切对本《协议》解释的权利。\n" +
                    "示例网络有限公司时更新其注册资料。 如果用户提供的注册资料不合法、不真实、不准确、不详尽的，用户需承担因此引起的相应责任及后果，并且示例云拍卖保留终止用户使用示例云拍卖各项服务的权利。\n" +
                    "第 2 条\n用户在本 app 进行浏览、下单购物等活动时，涉及用户真实姓名、通信地址、联系电话、电子邮箱等隐私信息的，本 app 将予以严格保密， 除用户的授权或法律另有规定，本 app 不会向外界披露用户隐私信息。\n" +
                    "第 3 条\n用户同意，示例云拍卖拥有通过邮件、短信电话等形式，向在本 app 注册、购物用户、收货人发送订单信息、促销活动等告知信息的权利。\n" +
                    "第 4 条\n用户同意，示例云拍卖有权使用用户的注册信息、用户名、密码等信息，登录进入用户的注册账户，进行证据保全，包括但不限于公证、见证等。\n");
    builder.setTitle("服务协议和隐私政策")
            .setCancelable(false)
            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                // Agreeing only closes the dialog. The React app keeps loading behind it.
                dialog.dismiss();
              }
            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        // Declining closes the dialog and then calls finish(), which ends this activity and with
        // it the React UI.
        dialog.dismiss();
        // User declined the agreement
        finish();
      }
    });
    // show() does not wait for an answer. Execution continues to the splash screen straight away
    // while the dialog stays on top.
    builder.create().show();
    // The splash screen is attached with COVER scaling and tied to ReactRootView. It is shown
    // after the dialog is already up, so both are visible until the user chooses or the splash is
    // hidden.
    SplashScreen.show(this, SplashScreenImageResizeMode.COVER, ReactRootView.class, false );
  }



  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // The delegate below registers the root view under this same name, so it must match the name
    // the JavaScript side registers.
    return "main";
  }

  /**
   * Returns the instance of the {@link ReactActivityDelegate}. There the RootView is created.
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Override
      protected ReactRootView createRootView() {
          // The activity itself is the context, and the default root view is replaced with the
          // gesture-handler-enabled subclass so touch gestures reach that library.
          return new RNGestureHandlerEnabledRootView(MainActivity.this);
      }


    };
  }

}
