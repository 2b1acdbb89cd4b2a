/*
 * Holds the service hosts and the request URL templates the app fills in with String.format, one
 * %s for each query value in the order written. For example, String.format(SETSCORE, "12", "3",
 * "90") gives englishbeta + "Score/SetScore?UID=12&ProgramID=3&Score=90". Values go in unescaped,
 * so a caller must encode any that contain characters like & or spaces. The login and token
 * templates use the test host, and every other template uses englishbeta.
 */
package JY.English.model;

public class UrlConst {
	/**
	 * These hosts are non-final, but the final templates below copy their values when the class is
	 * initialized, so reassigning a host later does not change any template.
	 */
	public static String beta = "http://vapi.vendor.example/";
	public static String test = "http://api2.vendor-test.example/";
	public static String englishbeta = "http://en.vapi.vendor.example/";
	public static String englishtest = "http://englishapi.vendor-test.example/";
	
	// 升级地址
	public static final String UPDATEURL = "http://www.vendor.example/sjapk/JYEnglish.txt";

	// 登录地址
	public static final String LOGINURL = "http://passport.vendor.example/api/login";

	// 注册地址
	public static final String REGISTURL =

	"http://passport.vendor.example/api/register";

	// 登录地址
	public static final String NEWLOGINURL = test + "MobileService/UserService.asmx/UserLogin?uid=%s&pwd=%s";
	
	// 获取token地址
	public static final String TOKEN = test + "MobileService/UserService.asmx/UserLogin?uid=%s&pwd=%s";

	// 获取单科项目地址
	public static final String WDKMBYSUBJECT = englishbeta
			+ "Program/GetMyProgram?UID=%s&SubjectID=%s";

	// 获取用户UID
	public static final String GETUSERID = englishbeta + "Users/GetUserID?ValidCode=%s";
	
	// 获取已删单词列表地址
	public static final String DELETELIST = englishbeta + "Word/GetDeleteList?UID=%s";
	// 获取已删单词列表地址（电视）
		public static final String TV_DELETELIST = englishbeta + "TVS/TV_GetDeleteList?UID=%s&PageIndex=%s&PageSize=%s";

	// 获取滞后单词列表地址
	public static final String LATELIST = englishbeta + "Word/GetLateList?UID=%s";
	
	// 获取滞后单词列表地址（电视）
	public static final String TV_LATELIST = englishbeta + "TVS/TV_GetLateList?UID=%s&PageIndex=%s&PageSize=%s";

	// 获取所有待记单词地址
	public static final String ALLREVIEWLIST = englishbeta
			+ "Word/GetAllReviewWord?UID=%s";
	
	// 获取所有待记单词地址（电视）
	public static final String TV_ALLREVIEWLIST = englishbeta
			+ "TVS/TV_GetReviewWords?UID=%s&PageIndex=%s&PageSize=%s";

	// 读取分数日志
	public static final String GETSCORELOG = englishbeta
			+ "Score/GetScoreLog?UID=%s&ProgramID=%s";

	// 获取测试单词
	public static final String GETTESTWORDS = englishbeta
			+ "Word/GetTestWords?UID=%s&WordCount=%s&ItemCount=%s";

	// 设置分数
	public static final String SETSCORE = englishbeta
			+ "Score/SetScore?UID=%s&ProgramID=%s&Score=%s";

	// 读取课程选项
	public static final String GETOPTIONS = englishbeta
			+ "Options/GetOptions?UID=%s&ProgramID=%s";

	// 读取待记忆词
	public static final String GETAREVIEWWORD = englishbeta
			+ "Word/GetaReviewWord?UID=%s";

	// 设置不认识
	public static final String SETDONTKNOW = englishbeta
			+ "Word/SetIDontKnow?UID=%s&WordID=%s";

	// 设置认识
	public static final String SETIMRIGHT = englishbeta
			+ "Word/SetIMRight?UID=%s&WordID=%s";

	// 设置答错
	public static final String SETIMWRONG = englishbeta
			+ "Word/SetIMWrong?UID=%s&WordID=%s";
	
	// 设置删除
	public static final String SETDELETE = englishbeta
			+ "Word/SetDelete?UID=%s&WordID=%s&DeleteFlag=%s";
	
	// 设置滞后
	public static final String SETLATE = englishbeta
			+ "Word/SetLate?UID=%s&WordID=%s&LateFlag=%s";
	
	// 按类别和科目获取课程列表
	public static final String GETLISTBYCS = englishbeta
			+ "Program/GetListByCS?Category=%s&SubjectID=%s";
	
	// 设置用户课程
	public static final String SETUSERCOURSE = englishbeta
			+ "Program/Set_User_Course?UID=%s&ProgramID=%s";
	
	// 设置选项
	public static final String SETOPTIONS = englishbeta
			+ "Options/SetOptions?UID=%s&ProgramID=%s&WorsOrder=%s&VoiceOption=%s&BeginUnit=%s";
	
	// 获取待复习知识点
	public static final String GETAREVIEWKEYPOINT = englishbeta
			+ "Review/GetaReviewKeyPoint?UID=%s&ProgramID=%s";
	
	// 设置知识点答对
	public static final String WELLRIGHT = englishbeta
			+ "Word/WellRight?UID=%s&KeyPointID=%s";

	// 设置知识点答错
	public static final String SOMETHINGWORNG = englishbeta
			+ "Word/SomethingWorng?UID=%s&KeyPointID=%s";
	
}
