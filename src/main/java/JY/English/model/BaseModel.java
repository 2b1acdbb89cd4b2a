package JY.English.model;

/**
 * 基类
 */
public class BaseModel {
}
