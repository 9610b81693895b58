/*
 * Binds SAX parse events onto a result object whose class marks one field with @Status and one
 * with @XmlEntity. XmlBeanHandler creates the result object when it is constructed and starts a
 * new entity instance each time the entity tag opens. As text arrives, it is converted by field
 * type and copied into the status field or into the matching field of the current entity. Tags
 * named data are ignored throughout, and each end tag clears the collected text.
 */
package app.net.xml;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlElement;
import com.welrino.utils.net.xml.annotation.XmlEntity;

import app.util2.CommonUtils;

import app.common.utils.LogUtils;
import app.common.utils.net.HttpHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * xml和javabean的绑定器
 */
public class XmlBinder {
	public String tag = XmlBinder.class.getSimpleName();

	public XmlBinder() {

	}

	/**
	 * The target is created once in the constructor, so every document parsed with one handler
	 * writes into that same object.
	 */
	public static class XmlBeanHandler<Result> extends DefaultHandler {
		public List<Object> entities;
		public String tag = XmlBeanHandler.class.getSimpleName();
		/**
		 * 存储返回结果类的Field，用于定位field对应的标签
		 */
		public Field statusField;
		/**
		 * 存储返回结果中的实体标签字段对应的类
		 */
		public Class<?> entityClass;
		/**
		 * 实体标签字段
		 */
		public Field entityField;
		/**
		 * 返回结果类的对象,在解析过程，会给该Object的各种field进行赋值
		 */
		public Result target;

		/**
		 * 记录标签值
		 */
		public StringBuilder textBuffer;
		/**
		 * 标签名称
		 */
		public String currentTag;
		/**
		 * 实体对象
		 */
		public Object currentEntity;

		/**
		 * @param clazz
		 *            返回结果的模板类
		 */
		public XmlBeanHandler(Class<Result> clazz) {
			super();
			try {
				textBuffer = new StringBuilder();
				// If the class cannot be instantiated, the exception is only printed, and logged
				// in debug mode, and target stays null.
				target = clazz.newInstance();
				// 返回结果目标对象的所有Field
				Field[] fields = target.getClass().getDeclaredFields();
				for (Field field : fields) {
					field.setAccessible(true);
					// Only the first annotated field of each kind is kept, and the loop stops as
					// soon as both are found.
					if (entityField == null) {
						// 存储标签field
						XmlEntity anno = field.getAnnotation(XmlEntity.class);
						if (anno != null) {
							this.entityField = field;
							this.entityClass = anno.entityClass();
						}
					}
					// 存储状态列
					if (statusField == null) {
						Status statusAnno = field.getAnnotation(Status.class);
						if (statusAnno != null) {
							this.statusField = field;
						}
					}
					// 找到这两个后可以退出了。
					if (statusField != null && entityField != null) {
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (HttpHelper.instance.isDebug()) {
					LogUtils.log(tag, e.getMessage());
				}
			}
		}

		@Override
		public void startDocument() throws SAXException {
			super.startDocument();
			entities = new ArrayList<Object>();
		}

		public void characters(char[] ch, int start, int length) throws SAXException {
			super.characters(ch, start, length);
			if ("data".equals(currentTag)) {
				return;
			}
			if (currentTag != null) {
				// 以java中的正则
				String result = new String(ch, start, length);
				// The alternation starts with \s*, so replaceAll strips every whitespace run. A
				// chunk such as "\n  " becomes empty and is dropped before it reaches the buffer.
				String regEx = "\\s*|\t|\r|\n";
				Pattern p = Pattern.compile(regEx);
				Matcher m = p.matcher(result);

				// 过滤空白串
				if ("".equals(m.replaceAll("")))
					return;

				// SAX may split one element's text across several calls. The buffer joins the
				// pieces, and each call re-assigns fields with the text gathered so far, until
				// endElement starts a new buffer.
				textBuffer.append(result);
				result = textBuffer.toString();

				String statusTag = null;
				if (statusField != null) {
					Status statusAnno = statusField.getAnnotation(Status.class);
					statusTag = statusAnno.alias();
					// A blank alias falls back to the field's own name. For example, a @Status
					// field named code with no alias is matched by <code>.
					if (CommonUtils.isBlankString(statusTag)) {
						statusTag = statusField.getName();
					}
					if (currentTag.equals(statusTag)) {
						try {
							// 为结果对象的状态赋值
							if (statusField.getType() == Integer.TYPE || statusField.getType() == Integer.class) {
								statusField.set(target, Integer.parseInt(result));
							} else if (statusField.getType() == java.lang.String.class) {
								statusField.set(target, result);
							}
						} catch (Exception e) {
							e.printStackTrace();
							if (HttpHelper.instance.isDebug()) {
								LogUtils.log(tag, e.getMessage());
							}
						}
					}
				}

				if (entityClass != null) {
					// When entityClass is String, startElement created a String with newInstance,
					// so the whole text goes straight into the entity field.
					if (currentEntity instanceof String) {
						currentEntity = textBuffer.toString();
						try {
							entityField.setAccessible(true);
							entityField.set(target, currentEntity);
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					} else {
						Field[] fields = this.entityClass.getDeclaredFields();
						// 实体数据的标签
						String entityTag = null;
						String temp = entityField.getAnnotation(XmlEntity.class).alias();
						if ("".equals(temp)) {
							entityTag = entityField.getName();
						} else {
							entityTag = temp;
						}
						// The entity's own tag and the status tag carry no entity-field values, so
						// their text is not matched against the entity's fields.
						if (entityTag.equals(currentTag) || currentTag.equals(statusTag)) {
							return;
						}
						for (Field field : fields) {
							field.setAccessible(true);
							XmlElement pa = field.getAnnotation(XmlElement.class);
							String fieldTag = null;
							if (pa != null) {
								fieldTag = pa.alias();
								if (CommonUtils.isBlankString(fieldTag)) {
									fieldTag = field.getName();
								}
							} else {
								fieldTag = field.getName();
							}
							try {
								// Example: with entity tag item and a Long field id,
								// <item><id>42</id></item> sets id to 42L on the entity created
								// when <item> opened. Types other than int, float, double, long
								// and String are left unset. A numeric parse error is not caught
								// by the IllegalAccessException handler and leaves this method.
								if (currentTag.equals(fieldTag)) {
									if (field.getType() == Integer.TYPE || field.getType() == Integer.class) {
										field.set(currentEntity, Integer.parseInt(result));
									} else if (field.getType() == Float.TYPE || field.getType() == Float.class) {
										field.set(currentEntity, Float.parseFloat(result));
									} else if (field.getType() == Double.TYPE || field.getType() == Double.class) {
										field.set(currentEntity, Double.parseDouble(result));
									} else if (field.getType() == Long.TYPE || field.getType() == Long.class) {
										field.set(currentEntity, Long.parseLong(result));
									} else if (field.getType() == java.lang.String.class) {
										field.set(currentEntity, result);
									}
								}
							} catch (IllegalAccessException e) {
								e.printStackTrace();
								if (HttpHelper.instance.isDebug()) {
									LogUtils.log(tag, e.getMessage());
								}
							}
						}
					}
				}
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			super.endElement(uri, localName, qName);
			textBuffer = new StringBuilder();
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);
			// Matching uses localName, not qName, so tags are compared by the unprefixed name the
			// parser reports.
			currentTag = localName;

			if ("data".equals(currentTag)) {
				return;
			}
			try {
				if (entityField != null) {
					String entityTag = entityField.getAnnotation(XmlEntity.class).alias();
					if ("".equals(entityTag)) {
						entityTag = entityField.getName();
					}
					if (entityTag.equals(localName)) {
						// Only a field declared exactly as List collects entities. Each opening
						// tag adds a new instance to the shared list and sets that same list on
						// target.
						if (entityField.getType() == List.class) {
							// 对于列表，新建一个列表项，在解析过程中为其设值
							currentEntity = entityClass.newInstance();
							entities.add(currentEntity);
							// 给实体对象的属性列表赋值属性列表
							entityField.set(target, entities);
						} else {
							// 新建实体对象
							currentEntity = entityClass.newInstance();
							// 给实体对象的属性赋值
							entityField.set(target, currentEntity);
						}
						return;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
