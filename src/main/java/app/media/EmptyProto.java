/*
 * A lite protobuf message type whose dispatch hook answers a fixed set of method codes. Its shared
 * default instance is registered with ProtoLiteBase when the class loads.
 */
package app.media;

final public class EmptyProto extends ProtoLiteBase implements ProtoMarker {
   private static final EmptyProto DEFAULT_INSTANCE;
   private int bitField0;
   private ByteStringEmpty payload;

   public static EmptyProto getDefaultInstance() {
      return EmptyProto.DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatch(int method, Object first, Object second) {
      // Cases are the method code minus one: method 1 reports initialized, 3 gives schema info, 4
      // a new message, 5 a builder, 6 the default instance, and any other code gives null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] info = new Object[] {"", ""};
            return new ProtoRawInfo(EmptyProto.DEFAULT_INSTANCE, "", info);
         case 3:
            return new EmptyProto();
         case 4:
            return new ProtoBuilder(5);
         case 5:
            return EmptyProto.DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static {
      EmptyProto dummy = new EmptyProto();
      DEFAULT_INSTANCE = dummy;
      ProtoLiteBase.registerDefaultInstance(EmptyProto.class, dummy);
   }

   {
      this.payload = ByteStringEmpty.EMPTY;
   }
}
