/*
 * Holds one flat record of text values, plus string constants that name the keys under which those
 * values appear. The records cover news items, microblog posts and comments, follows and fans,
 * exams and per-subject scores, videos, photo albums, push messages and version info. The class
 * does no parsing of its own: other code looks up a value by one of the key constants, passes it
 * to the matching setter, and later reads it back through the getter. Every field is a String, so
 * ids, counts, times and scores stay as text, and callers handle any arithmetic or date work.
 */
package JY.English.model;

import java.io.Serializable;

/**
 * Instances are plain mutable holders with no constructor logic and no validation, and no equals
 * or hashCode is declared here. The fields declared in this class are all Strings, which Java
 * serialization can write. Nothing is synchronized, so an instance shared between threads needs
 * outside coordination.
 */
public class MainModel extends BaseModel implements Serializable{
	//首页旧的接口解析字段
	public static final String USERFACE="UserFace";//用户头像
	/**
	 * "Avatar" is a second, different key for a user picture, next to USERFACE's "UserFace". A
	 * lookup must use whichever of the two matches the data being read, because neither string
	 * falls back to the other.
	 */
	public static final String USERFACE_SBKK="Avatar";//首页我的所有字段
	/**
	 * The keys from APP_KEY to TITLE_KEY2 come in pairs: a plain spelling and a 2-suffixed one.
	 * The fields app through content and app2 through content2 mirror this pairing, and each field
	 * is set on its own, so calling setApp does not touch app2.
	 */
	public static final String APP_KEY="app";
	public static final String APP_KEY2="ArticleFrom";
	/**
	 * "PubTime" is the same string held by SENDTIME and PUBTIME below, so all three constants
	 * reach the same entry in any map or object keyed by strings. Changing the value of one
	 * constant would split that entry without any error.
	 */
	public static final String TIME_KEY="PubTime";
	public static final String TIME_KEY2="ArticleDate";
	public static final String PUBER_KEY="PubUserName";
	public static final String PUBER_KEY2="ArticleAuthor";
	public static final String TITLE_KEY="title";
	public static final String TITLE_KEY2="ArticleTitle";
	/**
	 * TITLE_ID2 is the one key in the 2-suffixed group that names an id. Its value is held by id2.
	 */
	public static final String TITLE_ID2="ArticleId";
	/**
	 * TITLE and TITLE_NEWS_KEY both hold "Title", while TITLE_KEY holds lowercase "title". String
	 * keys are case-sensitive, so "title" and "Title" reach different entries.
	 */
	public static final String TITLE="Title";
	/**
	 * CONTETN_KEY, CONTETN_KEY2 and CONTETN_KEY_HT are spelled this way; callers must use the
	 * names exactly as written here.
	 */
	public static final String CONTETN_KEY="MsgContent";
	public static final String CONTETN_KEY2="ArticleContent";
	/**
	 * The news keys from ID_NEWS to DESCRIBE_NEWS_KEY line up with the news_ fields.
	 * DESCRIBE_NEWS_KEY holds "Describe", while the field it pairs with is spelled news_discribe.
	 */
	public static final String ID_NEWS="PhoneNewsId";
	public static final String TITLE_NEWS_KEY="Title";
	public static final String CONTENT_NEWS_KEY="NewsContent";//消息
	public static final String PICTRUE_NEWS_KEY="Cover";
	public static final String TIME_NEWS_KEY="DateTime";
	public static final String FROM_NEWS_KEY="Source";
	public static final String DESCRIBE_NEWS_KEY="Describe";
	/**
	 * "UserName" is shared by USERNAME, STUDENT_NAME_KEY and PLUSERNAME. USERNAME_SBKK on the next
	 * line holds a different string, so it reads a separate entry.
	 */
	public static final String USERNAME="UserName";
	public static final String USERNAME_SBKK="CreateUserNike";//首页我的所有字段
	public static final String SENDTIME="PubTime";
	public static final String IMGPATH="ImgPath";
	public static final String VIDEONAME="VideoName";//添加视频
	public static final String VIDEOPATH="VideoPath";//视频保存地址
	/**
	 * VIDEOIMGURL holds "ImagesUrl", whose wording differs from the constant's name. A text search
	 * for the key needs the value, not the name.
	 */
	public static final String VIDEOIMGURL="ImagesUrl";//视频缩略图
	public static final String PATH="Path";
	public static final String TITLE_KEY_HT="TopicTitle";//话题
	public static final String CONTETN_KEY_HT="TopicIntroduction";//话题
	/**
	 * This key is all lowercase. The field it pairs with is reached through getDiffgrID and
	 * setDiffgrID, which are spelled differently from both the key and the field.
	 */
	public static final String DIFFGRID="diffgrid";
	/**
	 * SUBJECTID, SUBJECTNAME and SUBJECTTIME hold the same strings as EXAMID, EXAMNAME and
	 * EXAMTIME further down. Both groups therefore read the same entries, yet their fields
	 * (subjectId and examid, for example) are separate and must each be set.
	 */
	public static final String SUBJECTID="ExamId";
	public static final String SUBJECTNAME="ExamName";
	public static final String SUBJECTTIME="ExamTime";
	public static final String SUBJECTEXAM="Subject";
	public static final String SUBJECT_NAME="SubjectName";
	/**
	 * CLASSID holds camel-case "classId" and CLASS_ID_KEY holds "ClassId". They differ only in the
	 * case of the first letter, so they reach different entries.
	 */
	public static final String CLASSID="classId";
	/**
	 * CLASSNAME and NICK both hold "Nick". A class name read through CLASSNAME and a nickname read
	 * through NICK come from the same entry.
	 */
	public static final String CLASSNAME="Nick";
	public static final String NICK="Nick";
	public static final String CLASS_ID_KEY="ClassId";
	public static final String CLASS_NAME_KEY="ClassName";
	/**
	 * These four keys pair with studentnum_subject, studentname_subject, studentresult_subject and
	 * studentrank_subject. STUDENTNAME_SUBJECT's value "StudentName" is also held by
	 * STUDENT_NAME_SEND_MSG and STUDENTNAME.
	 */
	public static final String STUDENTNUM_SUBJECT="Number";//情况分析
	public static final String STUDENTNAME_SUBJECT="StudentName";
	public static final String STUDENTRESULT_SUBJECT="Result";
	public static final String STUDENTRANK_SUBJECT="Rank";
	public static final String TEACHERID="TeacherId";
	public static final String TEACHERNAME="TeacherName";
	/**
	 * PUSH_TIME and PUSH_CONTENT hold "getCreatetime" and "getMessage". These are shaped like
	 * accessor names rather than the capitalized keys used elsewhere, so they must be used exactly
	 * as written.
	 */
	public static final String PUSH_TIME="getCreatetime";//推送消息的时间
	public static final String PUSH_CONTENT="getMessage";
	public static final String UPDATETIME="UpdateTime";//最新版本创建时间
	/**
	 * SUBJECT_YW through SUBJECT_LS hold subject names in Chinese text rather than key-style
	 * names. Each shares its suffix with a field, such as subject_yw, and SUBJECT_SUM ("SUM")
	 * pairs with subject_sum. Any comparison or lookup with these values only matches on exactly
	 * the same characters.
	 */
	public static final String SUBJECT_YW="语文";
	public static final String SUBJECT_SX="数学";
	public static final String SUBJECT_YY="英语";
	public static final String SUBJECT_WL="物理";
	public static final String SUBJECT_HX="化学";
	public static final String SUBJECT_SW="生物";
	public static final String SUBJECT_DL="地理";
	public static final String SUBJECT_ZZ="政治";
	public static final String SUBJECT_LS="历史";
	public static final String SUBJECT_SUM="SUM";
	public static final String ID_WEIBO_PL="VBlogId";
	public static final String VPICTURE="VPicture";//微博详情中的图片
	/**
	 * STUDENT_ID_KEY and USER_ID both hold "UserId", so they reach the same entry.
	 * STUDENT_ID_SEND_MSG holds "StudentId" instead.
	 */
	public static final String STUDENT_ID_KEY="UserId";//学生的Id
	public static final String STUDENT_NAME_KEY="UserName";//学生的Name
	public static final String STUDENT_ID_SEND_MSG="StudentId";//学生的Id
	public static final String STUDENT_NAME_SEND_MSG="StudentName";//学生的Name
	/**
	 * D1 to D4 each hold a value equal to its own name, and they pair with the fields d1 to d4.
	 */
	public static final String D1="D1";//地区
	public static final String D2="D2";
	public static final String D3="D3";
	public static final String D4="D4";
	/**
	 * SUBJECT ("SubjectId") and GRADE ("GradeId") sit beside GRADEID, which holds the same
	 * "GradeId". The values read through them still go to the separate fields subject, grade and
	 * gradeid.
	 */
	public static final String SUBJECT="SubjectId";//科目
	public static final String GRADE="GradeId";//年级
	public static final String MULTID="MultId";//考试科目Id
	public static final String MULTNAME="MultName";
	/**
	 * PUBTIME repeats "PubTime", the same string as TIME_KEY. Its field pubtime is still separate
	 * from time and sendtime.
	 */
	public static final String PUBTIME="PubTime";//应用和消息的发布时间
	public static final String CREATETIME="CreateTime";//返回的时间
	public static final String GRADEID="GradeId";//年级
	public static final String GRADENAME="GradeName";//年级名字
	public static final String EXAMID="ExamId";//考试Id
	public static final String EXAMNAME="ExamName";//考试名
	public static final String EXAMTIME="ExamTime";//考试时间
	/**
	 * CLASSCOUNT, SUBJECTCOUNT, UPLOADCLASSCOUNT and TAKENCOUNT name counts, but their fields are
	 * Strings. A sum or comparison needs Integer.parseInt first, which throws
	 * NumberFormatException on an empty or non-numeric value.
	 */
	public static final String CLASSCOUNT="ClassCount";//查看数量
	public static final String SUBJECTCOUNT="SubjectCount";
	public static final String UPLOADCLASSCOUNT="UploadClassCount";//上传数量
	public static final String CLASSTYPE="ClassType";
	public static final String EXAMTYPE="ExamType";//考式类别
	public static final String CREATEBY="CreateBy";//创建者
	public static final String TAKENCOUNT="TakenCount";//考试次数
	/**
	 * TOTALSCORE's value is also kept as text in totalscore. Comparing two scores as strings puts
	 * "100" before "95".
	 */
	public static final String TOTALSCORE="TotalScore";//总分
	public static final String GRADERANK="GradeRank";//排名
	/**
	 * USERNIKE holds "UserNike" and USERNAME_SBKK holds "CreateUserNike". They are distinct
	 * strings and read different entries.
	 */
	public static final String USERNIKE="UserNike";//用户名
	public static final String USERHEAD="UserHead";//用户头像
	/**
	 * The album and photo keys from ABLUMNAME to FACEADDRESS pair with the photo-wall fields.
	 * Their getters use camel-case names such as getAblumName and getNewAblumID, while the fields
	 * are all lowercase.
	 */
	public static final String ABLUMNAME="AblumName";//相册名
	public static final String ABLUMID="AblumId";//相册id
	public static final String NEWABLUMID="NewAblumId";//新相册id
	public static final String PHOTOPATH="PhotoPath";//相片保存地址
	public static final String PHOTONAME="PhotoName";//相片名
	public static final String PHOTOID="PhotoId";//相片id
	public static final String PHOTOURL="PhotoUrl";//相片Url
	public static final String FACEADDRESS="FaceAddress";//头像地址
	
	//上课晒课
	public static final String SENDTIME_SBKK="PutTime";//上课晒课、校园动态消息的发布时间
	public static final String INFO_SBKK="Intr";
	/**
	 * PIC_SBKK holds "CoverURL", which is not the same as PICTRUE_NEWS_KEY's "Cover". The value
	 * read through it belongs in pic_sbkk, not news_picture.
	 */
	public static final String PIC_SBKK="CoverURL";
	public static final String INFO="VBlogInfo";//微博信息
	/**
	 * COMMENT and FORWARD name counts that are stored as text in the fields comment and forward.
	 */
	public static final String COMMENT="CommentCount";//评论数
	public static final String FORWARD="ForwardCount";//转发数
	/**
	 * ID_WEIBO holds "LineId" and ID_WEIBO_PL holds "VBlogId". Both relate to a microblog id but
	 * are different keys, and id_weibo is the field that holds such an id here.
	 */
	public static final String ID_WEIBO="LineId";//微博ID
	public static final String PLUSERNAME="UserName";//评论用户名
	public static final String COMMENTDATA="CommentDate";//评论时间
	public static final String COMMENTTEXT="CommentText";//评论内容
	public static final String USER_ID="UserId";//用户的Id
	public static final String VBLOGUSERNAME="VBlogUserName";//用户的Name
	public static final String VBLOGUSERFACE="VBlogUserFace";//用户的Face地址
	/**
	 * NOTOCECOUNT pairs with noticecount. FANS_ID holds "FansId", but its field is named
	 * fans_userid.
	 */
	public static final String NOTOCECOUNT="FollowCount";//关注数量
	public static final String NOTICE_USERID="FollowId";//关注的用户Id
	public static final String NOTICE_USERNAME="FollowName";//关注的用户Name
	public static final String FANS_ID="FansId";//粉丝的 Id
	public static final String FANSCOUNT="FansCount";//粉丝的数量
	public static final String FANS_USERNAME="FansName";//粉丝的用户名
	/**
	 * VUSER_ID's value "VBlogUserID" ends in uppercase "ID", unlike "UserId". Keys are
	 * case-sensitive, so the two are not interchangeable.
	 */
	public static final String VUSER_ID="VBlogUserID";//微博的userId
	
	/**
	 * VERSION, URL and DESCRIPTION are lowercase keys for version info. No field here is named
	 * url; url_downlaod is the download-address field.
	 */
	public static final String VERSION="version";
	public static final String URL="url";
	public static final String DESCRIPTION="description";
	
	/**
	 * STUDENTNAME repeats "StudentName", the same string as STUDENTNAME_SUBJECT and
	 * STUDENT_NAME_SEND_MSG.
	 */
	public static final String STUDENTNAME="StudentName";//用户名
	/**
	 * Each field starts as null and stays null until its setter is called. Getters return it as
	 * is, so callers must handle null for any key the source did not supply.
	 */
	private String app;
	private String time;
	private String puber;
	private String title;
	private String content;
	/**
	 * These 2-suffixed fields are independent twins of app through content. A record may have
	 * either set filled, or both.
	 */
	private String app2;
	private String time2;
	private String puber2;
	private String title2;
	private String content2;
	private String id2;
	private String username;// 发送消息或者@ 的学生昵称
	private String sendtime;// 发送时间
	private String userface;// 用户头像
	private String info;// 微博信息
	/**
	 * The comment and forward counts are text. Parse them before adding one, since "9" + "1" as
	 * Strings gives "91".
	 */
	private String comment;// 评论数
	private String forward;// 转发数
	private String id_weibo;// 微博ID
	private String plusername;// 评论用户用户名
	private String commentdata;// 评论时间
	private String commenttext;// 评论内容
	private String content_ht;
	private String title_ht;
	/**
	 * These four fields are separate from classId, className and studentname. Setting class_id
	 * leaves classId unchanged, so code must read the field it actually filled.
	 */
	private String class_id;// presentation获取未读消息学生的ClassId
	private String class_name;// presentation获取未读消息学生的ClassName
	private String student_id;// presentation获取未读消息学生的StudentId
	private String student_name;// presentation获取未读消息学生的StudentName
	/**
	 * Per its note, this single String holds several image paths joined by commas, so split(",")
	 * yields the paths. "a.jpg,b.jpg" gives two elements, and an empty string gives one empty
	 * element, not zero.
	 */
	private String vpictrue;//微博详情里面多张图的已逗号隔开的路径
	private String news_title;
	private String news_content;
	private String news_picture;
	private String news_from;
	private String news_time;
	private String news_discribe;
	private String createtime;
	private String pic_sbkk;
	private String vblogusername;//消息详情里面发送者昵称
	private String vbloguserface;//消息详情里面发送者头像地址
	private String user_id;//应用、消息 中 的用户id
	/**
	 * noticecount and fanscount are totals kept as text, separate from the per-user notice_ and
	 * fans_ id and name fields.
	 */
	private String noticecount;//关注总人数
	private String notice_userid;//关注的用户的Id
	private String notice_username;//关注的用户的Name
	private String fanscount;//粉丝总人数
	private String fans_userid;//粉丝的Id
	private String fans_username;//粉丝的Name
	/**
	 * version is text, so comparing two versions as strings orders them lexically. "10" sorts
	 * before "9", so a newer-version check needs numeric parsing.
	 */
	private String version;//版本
	private String url_downlaod;//下载地址
	private String description;
	private String news_id;
	private String videoname;
	private String videopath;
	private String subject;
	private String grade;
	private String videoimgurl;
	private String studentname;
	private String d1;
	private String d2;
	private String d3;
	private String d4;
	/**
	 * subjectId, subjectName and subjectTime are filled from keys with the same values as the exam
	 * keys, but they are kept apart from examid, examname and examtime.
	 */
	private String subjectId;
	private String subjectName;
	private String subjectTime;
	private String subjectExam;//考试科目
	private String classId;
	private String className;
	private String studentnum_subject;//考试学生Id
	private String studentname_subject;//考试学生姓名
	private String studentresult_subject;
	private String studentrank_subject;
	private String multId;//教学评测第一个页面ID
	private String multName;
	/**
	 * updateTime is text. Comparing two times as strings only orders them correctly when both
	 * share one fixed-width format; "9:00" sorts after "10:00".
	 */
	private String updateTime;//最新版本发布时间
	/**
	 * Each subject_ field holds one subject's value. subject_sum is a separate field and is not
	 * computed from the others: setting subject_yw to "90" and subject_sx to "85" leaves
	 * subject_sum null until it is set explicitly.
	 */
	private String subject_yw;
	private String subject_sx;
	private String subject_yy;
	private String subject_wl;
	private String subject_hx;
	private String subject_sw;
	private String subject_dl;
	private String subject_zz;
	private String subject_ls;
	private String subject_sum;
	private String push_time;
	private String push_content;
	/**
	 * 照片墙接口需要
	 */
	private String ablumname;//相册名
	private String faceaddress;//头像
	private String newablumid;//相册新Id
	private String photopath;//相片路径
	private String photoname;//相片名
	private String photoid;//相片id
	private String photourl;//相片Url
	private String photonum;
	private String ablumid;//相册id
	private String userhead;//用户相册头像
	private String usernike;//用户相册昵称
	//教学评测
	private String classcount;//已上次传成绩班级个数
	private String subjectcount;//已上次传成绩科目个数
	private String uploadclasscount;//成绩上传班级个数
	private String pubtime;//考试发布日期
	private String examid;//考试Id
	private String examname;//考试名
	private String examtime;//考试时间
	private String gradeid;//年级Id，七八九年级
	private String classtype;//考试类别，高一，高二，高三
	private String examtype;//考式类别
	private String createby;//创建者
	private String takencount;//考试的次数
	private String totalscore;//总分
	/**
	 * Per its note, graderank holds one of an empty string, 7, 8, 9 or the value for all grades.
	 * The getter returns exactly what was set, so an empty string and null stay different.
	 */
	private String graderank;//查看班级年级排名的("",7,8,9,全部)
	private String push_type;//推送消息的type
	private String push_name;//推送消息的名字
	/**
	 * diffgrid is reached through getDiffgrID and setDiffgrID. Those names differ in case from the
	 * field and from the DIFFGRID key.
	 */
	private String diffgrid;
	private String teacherid;
	private String teachername;
	private String nick;
	
	/**
	 * Each accessor reads or writes one field directly, with no trimming, null check or
	 * conversion. Because String is immutable, handing out the stored reference cannot let a
	 * caller change the value held here.
	 */
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getApp() {
		return app;
	}
	public void setApp(String app) {
		this.app = app;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}

	public String getPuber() {
		return puber;
	}
	public void setPuber(String puber) {
		this.puber = puber;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent2() {
		return content2;
	}
	public void setContent2(String content2) {
		this.content2 = content2;
	}
	public String getApp2() {
		return app2;
	}
	public void setApp2(String app2) {
		this.app2 = app2;
	}
	public String getTime2() {
		return time2;
	}
	public void setTime2(String time2) {
		this.time2 = time2;
	}
	public String getPuber2() {
		return puber2;
	}
	public void setPuber2(String puber2) {
		this.puber2 = puber2;
	}
	public String getTitle2() {
		return title2;
	}
	public void setTitle2(String title2) {
		this.title2 = title2;
	}
	public String getId2() {
		return id2;
	}
	public void setId2(String id2) {
		this.id2 = id2;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getSendtime() {
		return sendtime;
	}
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
	public String getUserface() {
		return userface;
	}
	public void setUserface(String userface) {
		this.userface = userface;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getForward() {
		return forward;
	}
	public void setForward(String forward) {
		this.forward = forward;
	}
	public String getId_weibo() {
		return id_weibo;
	}
	public void setId_weibo(String id_weibo) {
		this.id_weibo = id_weibo;
	}
	public String getPlusername() {
		return plusername;
	}
	public void setPlusername(String plusername) {
		this.plusername = plusername;
	}
	public String getCommentdata() {
		return commentdata;
	}
	public void setCommentdata(String commentdata) {
		this.commentdata = commentdata;
	}
	public String getCommenttext() {
		return commenttext;
	}
	public void setCommenttext(String commenttext) {
		this.commenttext = commenttext;
	}
	public String getContent_ht() {
		return content_ht;
	}
	public void setContent_ht(String content_ht) {
		this.content_ht = content_ht;
	}
	public String getTitle_ht() {
		return title_ht;
	}
	public void setTitle_ht(String title_ht) {
		this.title_ht = title_ht;
	}
	public String getClass_id() {
		return class_id;
	}
	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public String getStudent_id() {
		return student_id;
	}
	public void setStudent_id(String student_id) {
		this.student_id = student_id;
	}
	public String getStudent_name() {
		return student_name;
	}
	public void setStudent_name(String student_name) {
		this.student_name = student_name;
	}
	public String getVpictrue() {
		return vpictrue;
	}
	public void setVpictrue(String vpictrue) {
		this.vpictrue = vpictrue;
	}
	public String getNews_title() {
		return news_title;
	}
	public void setNews_title(String news_title) {
		this.news_title = news_title;
	}
	public String getNews_content() {
		return news_content;
	}
	public void setNews_content(String news_content) {
		this.news_content = news_content;
	}
	public String getNews_picture() {
		return news_picture;
	}
	public void setNews_picture(String news_picture) {
		this.news_picture = news_picture;
	}
	public String getNews_from() {
		return news_from;
	}
	public void setNews_from(String news_from) {
		this.news_from = news_from;
	}
	public String getNews_time() {
		return news_time;
	}
	public void setNews_time(String news_time) {
		this.news_time = news_time;
	}
	public String getNews_discribe() {
		return news_discribe;
	}
	public void setNews_discribe(String news_discribe) {
		this.news_discribe = news_discribe;
	}
	public String getPic_sbkk() {
		return pic_sbkk;
	}
	public void setPic_sbkk(String pic_sbkk) {
		this.pic_sbkk = pic_sbkk;
	}
	public String getVblogusername() {
		return vblogusername;
	}
	public void setVblogusername(String vblogusername) {
		this.vblogusername = vblogusername;
	}
	public String getVbloguserface() {
		return vbloguserface;
	}
	public void setVbloguserface(String vbloguserface) {
		this.vbloguserface = vbloguserface;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getNoticecount() {
		return noticecount;
	}
	public void setNoticecount(String noticecount) {
		this.noticecount = noticecount;
	}
	public String getFanscount() {
		return fanscount;
	}
	public void setFanscount(String fanscount) {
		this.fanscount = fanscount;
	}
	public String getNotice_userid() {
		return notice_userid;
	}
	public void setNotice_userid(String notice_userid) {
		this.notice_userid = notice_userid;
	}
	public String getNotice_username() {
		return notice_username;
	}
	public void setNotice_username(String notice_username) {
		this.notice_username = notice_username;
	}
	public String getFans_userid() {
		return fans_userid;
	}
	public void setFans_userid(String fans_userid) {
		this.fans_userid = fans_userid;
	}
	public String getFans_username() {
		return fans_username;
	}
	public void setFans_username(String fans_username) {
		this.fans_username = fans_username;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getUrl_downlaod() {
		return url_downlaod;
	}
	public void setUrl_downlaod(String url_downlaod) {
		this.url_downlaod = url_downlaod;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getNews_id() {
		return news_id;
	}
	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}
	public String getVideoname() {
		return videoname;
	}
	public void setVideoname(String videoname) {
		this.videoname = videoname;
	}
	public String getVideopath() {
		return videopath;
	}
	public void setVideopath(String videopath) {
		this.videopath = videopath;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getVideoimgurl() {
		return videoimgurl;
	}
	public void setVideoimgurl(String videoimgurl) {
		this.videoimgurl = videoimgurl;
	}
	public String getStudentname() {
		return studentname;
	}
	public void setStudentname(String studentname) {
		this.studentname = studentname;
	}
	public String getD1() {
		return d1;
	}
	public void setD1(String d1) {
		this.d1 = d1;
	}
	public String getD2() {
		return d2;
	}
	public void setD2(String d2) {
		this.d2 = d2;
	}
	public String getD3() {
		return d3;
	}
	public void setD3(String d3) {
		this.d3 = d3;
	}
	public String getD4() {
		return d4;
	}
	public void setD4(String d4) {
		this.d4 = d4;
	}
	public String getSubjectId() {
		return subjectId;
	}
	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}
	public String getSubjectName() {
		return subjectName;
	}
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}
	public String getSubjectExam() {
		return subjectExam;
	}
	public void setSubjectExam(String subjectExam) {
		this.subjectExam = subjectExam;
	}
	public String getSubjectTime() {
		return subjectTime;
	}
	public void setSubjectTime(String subjectTime) {
		this.subjectTime = subjectTime;
	}
	public String getClassId() {
		return classId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getStudentnum_subject() {
		return studentnum_subject;
	}
	public void setStudentnum_subject(String studentnum_subject) {
		this.studentnum_subject = studentnum_subject;
	}
	public String getStudentname_subject() {
		return studentname_subject;
	}
	public void setStudentname_subject(String studentname_subject) {
		this.studentname_subject = studentname_subject;
	}
	public String getStudentresult_subject() {
		return studentresult_subject;
	}
	public void setStudentresult_subject(String studentresult_subject) {
		this.studentresult_subject = studentresult_subject;
	}
	public String getStudentrank_subject() {
		return studentrank_subject;
	}
	public void setStudentrank_subject(String studentrank_subject) {
		this.studentrank_subject = studentrank_subject;
	}
	public String getMultId() {
		return multId;
	}
	public void setMultId(String multId) {
		this.multId = multId;
	}
	public String getMultName() {
		return multName;
	}
	public void setMultName(String multName) {
		this.multName = multName;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public String getSubject_yw() {
		return subject_yw;
	}
	public void setSubject_yw(String subject_yw) {
		this.subject_yw = subject_yw;
	}
	public String getSubject_sx() {
		return subject_sx;
	}
	public void setSubject_sx(String subject_sx) {
		this.subject_sx = subject_sx;
	}
	public String getSubject_yy() {
		return subject_yy;
	}
	public void setSubject_yy(String subject_yy) {
		this.subject_yy = subject_yy;
	}
	public String getSubject_wl() {
		return subject_wl;
	}
	public void setSubject_wl(String subject_wl) {
		this.subject_wl = subject_wl;
	}
	public String getSubject_hx() {
		return subject_hx;
	}
	public void setSubject_hx(String subject_hx) {
		this.subject_hx = subject_hx;
	}
	public String getSubject_sw() {
		return subject_sw;
	}
	public void setSubject_sw(String subject_sw) {
		this.subject_sw = subject_sw;
	}
	public String getSubject_dl() {
		return subject_dl;
	}
	public void setSubject_dl(String subject_dl) {
		this.subject_dl = subject_dl;
	}
	public String getSubject_zz() {
		return subject_zz;
	}
	public void setSubject_zz(String subject_zz) {
		this.subject_zz = subject_zz;
	}
	public String getSubject_ls() {
		return subject_ls;
	}
	public void setSubject_ls(String subject_ls) {
		this.subject_ls = subject_ls;
	}
	public String getSubject_sum() {
		return subject_sum;
	}
	public void setSubject_sum(String subject_sum) {
		this.subject_sum = subject_sum;
	}
	public String getPush_time() {
		return push_time;
	}
	public void setPush_time(String push_time) {
		this.push_time = push_time;
	}
	public String getPush_content() {
		return push_content;
	}
	public void setPush_content(String push_content) {
		this.push_content = push_content;
	}
	/**
	 * Returns ablumname; the accessor uses camel case while the field is all lowercase.
	 */
	public String getAblumName() {
		return ablumname;
	}
	public void setAblumName(String ablumname) {
		this.ablumname = ablumname;
	}
	public String getFaceAddress() {
		return faceaddress;
	}
	public void setFaceAddress(String faceaddress) {
		this.faceaddress = faceaddress;
	}
	/**
	 * Returns newablumid under the camel-case accessor name getNewAblumID.
	 */
	public String getNewAblumID() {
		return newablumid;
	}
	public void setNewAblumID(String newablumid) {
		this.newablumid = newablumid;
	}
	public String getPhotoPath() {
		return photopath;
	}
	public void setPhotoPath(String photopath) {
		this.photopath = photopath;
	}
	public String getPhotoName() {
		return photoname;
	}
	public void setPhotoName(String photoname) {
		this.photoname = photoname;
	}
	public String getPhotoId() {
		return photoid;
	}
	public void setPhotoId(String photoid) {
		this.photoid = photoid;
	}
	public String getUserNike() {
		return usernike;
	}
	public void setUserNike(String usernike) {
		this.usernike = usernike;
	}
	public String getUserHead() {
		return userhead;
	}
	public void setUserHead(String userhead) {
		this.userhead = userhead;
	}
	
	/**
	 * getExamName and getExamTime return examname and examtime, not subjectName or subjectTime,
	 * even though the key strings for the two pairs match.
	 */
	public String getExamName() {
		return examname;
	}
	public void setExamName(String examname) {
		this.examname = examname;
	}
	public String getExamTime() {
		return examtime;
	}
	public void setExamTime(String examtime) {
		this.examtime = examtime;
	}	
	public String getClassCount() {
		return classcount;
	}
	public void setClassCount(String classcount) {
		this.classcount = classcount;
	}
	public String getSubjectCount() {
		return subjectcount;
	}
	public void setSubjectCount(String subjectcount) {
		this.subjectcount = subjectcount;
	}
	public String getUploadClassCount() {
		return uploadclasscount;
	}
	public void setUploadClassCount(String uploadclasscount) {
		this.uploadclasscount = uploadclasscount;
	}
	public String getPubTime() {
		return pubtime;
	}
	public void setPubTime(String pubtime) {
		this.pubtime = pubtime;
	}
	public String getExamId() {
		return examid;
	}
	public void setExamId(String examid) {
		this.examid = examid;
	}
	public String getGradeId() {
		return gradeid;
	}
	public void setGradeId(String gradeid) {
		this.gradeid = gradeid;
	}
	public String getClassType() {
		return classtype;
	}
	public void setClassType(String classtype) {
		this.classtype = classtype;
	}
	public String getExamType() {
		return examtype;
	}
	public void setExamType(String examtype) {
		this.examtype = examtype;
	}
	public String getCreateBy() {
		return createby;
	}
	public void setCreateBy(String createby) {
		this.createby = createby;
	}
	public String getTakenCount() {
		return takencount;
	}
	public void setTakenCount(String takencount) {
		this.takencount = takencount;
	}
	public String getTotalScore() {
		return totalscore;
	}
	/**
	 * The parameter is spelled totalcsore, but the value is stored in totalscore, which
	 * getTotalScore returns.
	 */
	public void setTotalScore(String totalcsore) {
		this.totalscore = totalcsore;
	}
	public String getGradeRank() {
		return graderank;
	}
	public void setGradeRank(String graderank) {
		this.graderank = graderank;
	}
	public String getPush_type() {
		return push_type;
	}
	public void setPush_type(String push_type) {
		this.push_type = push_type;
	}
	public String getPush_name() {
		return push_name;
	}
	public void setPush_name(String push_name) {
		this.push_name = push_name;
	}
	/**
	 * Returns diffgrid under the accessor name getDiffgrID.
	 */
	public String getDiffgrID() {
		return diffgrid;
	}
	public void setDiffgrID(String diffgrid) {
		this.diffgrid = diffgrid;
	}
	public String getTeacherId() {
		return teacherid;
	}
	public void setTeacherId(String teacherid) {
		this.teacherid = teacherid;
	}
	public String getTeacherName() {
		return teachername;
	}
	public void setTeacherName(String teachername) {
		this.teachername = teachername;
	}
	/**
	 * nick is a separate field from className, though both pair with keys holding "Nick".
	 */
	public String getNick() {
		return nick;
	}
	public void setNick(String nick) {
		this.nick = nick;
	}
	/**
	 * getAblumid and getPhotourl keep a lowercase tail, unlike getPhotoId and getPhotoName, so
	 * callers must match each name's exact case.
	 */
	public String getAblumid() {
		return ablumid;
	}
	public void setAblumid(String ablumid) {
		this.ablumid = ablumid;
	}
	public String getPhotourl() {
		return photourl;
	}
	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}
	
}
