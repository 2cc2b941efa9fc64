// Stand-in for Forge's ModFileScanData: the annotations found on a mod file's classes and fields.
package net.minecraftforge.forgespi.language;

import java.util.LinkedHashSet;
import java.util.Set;

import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public static class AnnotationData {
		private final Type annotationType;
		private final Type clazz;
		private final String memberName;
		/**
		 * Holds one value, where Forge keeps a name-to-value map and a target type.
		 */
		private final Object value;

		/** memberName is the field's name, or null for the class itself; value is the annotation's value, if any. */
		public AnnotationData(Type annotationType, Type clazz, String memberName, Object value) {
			this.annotationType = annotationType;
			this.clazz = clazz;
			this.memberName = memberName;
			this.value = value;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return clazz;
		}

		public String getMemberName() {
			return memberName;
		}

		public Object getValue() {
			return value;
		}
	}
}
