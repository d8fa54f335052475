/* DS18B20 1-wire temperature sensor driver on a UART 1-wire bus, and the JNI entry points of
 * class rennovan.javaupm_ds18b20JNI. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "onewire.h"

#define STR(x) #x
#define XSTR(x) STR(x)
#define JNI(name) JNIEXPORT JNICALL Java_rennovan_javaupm_1ds18b20JNI_##name

#define DS18B20_FAMILY_CODE 0x28
#define DS18B20_DEFAULT_UART 0

typedef enum {
  DS18B20_CMD_CONVERT = 0x44,
  DS18B20_CMD_WRITE_SCRATCHPAD = 0x4e,
  DS18B20_CMD_READ_SCRATCHPAD = 0xbe,
  DS18B20_CMD_COPY_SCRATCHPAD = 0x48,
  DS18B20_CMD_RECALL_EEPROM = 0xb8,
  DS18B20_CMD_READ_POWER_SUPPLY = 0xb4
} DS18B20_CMD_T;

/* resolution bits of the configuration register */
typedef enum {
  DS18B20_CFG_RESOLUTION_R0 = 0x20,
  DS18B20_CFG_RESOLUTION_R1 = 0x40,
  _DS18B20_CFG_RESOLUTION_MASK = 3,
  _DS18B20_CFG_RESOLUTION_SHIFT = 5
} DS18B20_CFG_BITS_T;

typedef enum {
  DS18B20_RESOLUTION_9BITS = 0,
  DS18B20_RESOLUTION_10BITS = 1,
  DS18B20_RESOLUTION_11BITS = 2,
  DS18B20_RESOLUTION_12BITS = 3
} DS18B20_RESOLUTIONS_T;

typedef struct {
  unsigned char rom[8];
  float temperature;  /* last reading, degrees C */
} ds18b20_device;

typedef struct {
  onewire *bus;
  ds18b20_device *devices;
  int count;
} ds18b20_context;

static ds18b20_context *context(jlong ptr) {
  return (ds18b20_context *)(intptr_t)ptr;
}

static void throw(JNIEnv *env, const char *cls, const char *format, long value) {
  char msg[64];

  snprintf(msg, sizeof(msg), format, value);
  (*env)->ThrowNew(env, (*env)->FindClass(env, cls), msg);
}

/* Throws and returns 1 when i is no index of a device found. */
static int bad_index(JNIEnv *env, ds18b20_context *dev, jlong i) {
  if (i >= 0 && i < dev->count)
    return 0;
  throw(env, "java/lang/IllegalArgumentException", "device index %ld out of range", (long)i);
  return 1;
}

static void read_scratchpad(ds18b20_context *dev, int i, unsigned char sp[9]) {
  int n;

  ow_command(dev->bus, DS18B20_CMD_READ_SCRATCHPAD, dev->devices[i].rom);
  for (n = 0; n < 9; n++)
    sp[n] = ow_read_byte(dev->bus);
}

static void update_device(ds18b20_context *dev, int i) {
  unsigned char sp[9];
  int res, raw;

  ow_command(dev->bus, DS18B20_CMD_CONVERT, dev->devices[i].rom);
  while (ow_read_byte(dev->bus) == 0)
    ;
  read_scratchpad(dev, i, sp);
  res = (sp[4] >> _DS18B20_CFG_RESOLUTION_SHIFT) & _DS18B20_CFG_RESOLUTION_MASK;
  raw = (int16_t)(sp[0] | sp[1] << 8);
  /* the low bits that a lower resolution leaves undefined */
  raw &= ~((1 << (DS18B20_RESOLUTION_12BITS - res)) - 1);
  dev->devices[i].temperature = raw / 16.0f;
}

jstring JNI(getVersion)(JNIEnv *env, jclass cls) {
  return (*env)->NewStringUTF(env, XSTR(VERSION));
}

#define GET(name, value) jint JNI(name)(JNIEnv *env, jclass cls) { return value; }
GET(DS18B20_1FAMILY_1CODE_1get, DS18B20_FAMILY_CODE)
GET(DS18B20_1CMD_1CONVERT_1get, DS18B20_CMD_CONVERT)
GET(DS18B20_1CMD_1WRITE_1SCRATCHPAD_1get, DS18B20_CMD_WRITE_SCRATCHPAD)
GET(DS18B20_1CMD_1READ_1SCRATCHPAD_1get, DS18B20_CMD_READ_SCRATCHPAD)
GET(DS18B20_1CMD_1COPY_1SCRATCHPAD_1get, DS18B20_CMD_COPY_SCRATCHPAD)
GET(DS18B20_1CMD_1RECALL_1EEPROM_1get, DS18B20_CMD_RECALL_EEPROM)
GET(DS18B20_1CMD_1READ_1POWER_1SUPPLY_1get, DS18B20_CMD_READ_POWER_SUPPLY)
GET(DS18B20_1CFG_1RESOLUTION_1R0_1get, DS18B20_CFG_RESOLUTION_R0)
GET(DS18B20_1CFG_1RESOLUTION_1R1_1get, DS18B20_CFG_RESOLUTION_R1)
GET(_1DS18B20_1CFG_1RESOLUTION_1MASK_1get, _DS18B20_CFG_RESOLUTION_MASK)
GET(_1DS18B20_1CFG_1RESOLUTION_1SHIFT_1get, _DS18B20_CFG_RESOLUTION_SHIFT)
GET(DS18B20_1RESOLUTION_19BITS_1get, DS18B20_RESOLUTION_9BITS)
GET(DS18B20_1RESOLUTION_110BITS_1get, DS18B20_RESOLUTION_10BITS)
GET(DS18B20_1RESOLUTION_111BITS_1get, DS18B20_RESOLUTION_11BITS)
GET(DS18B20_1RESOLUTION_112BITS_1get, DS18B20_RESOLUTION_12BITS)
GET(DS18B20_1DEFAULT_1UART_1get, DS18B20_DEFAULT_UART)

jlong JNI(new_1DS18B20_1_1SWIG_10)(JNIEnv *env, jclass cls, jint uart) {
  ds18b20_context *dev;
  onewire *bus = ow_open(uart);

  if (!bus) {
    throw(env, "java/lang/RuntimeException", "can't open the 1-wire bus on UART %ld", uart);
    return 0;
  }
  dev = calloc(1, sizeof(ds18b20_context));
  dev->bus = bus;
  return (jlong)(intptr_t)dev;
}

jlong JNI(new_1DS18B20_1_1SWIG_11)(JNIEnv *env, jclass cls) {
  return Java_rennovan_javaupm_1ds18b20JNI_new_1DS18B20_1_1SWIG_10(env, cls, DS18B20_DEFAULT_UART);
}

void JNI(delete_1DS18B20)(JNIEnv *env, jclass cls, jlong ptr) {
  ds18b20_context *dev = context(ptr);

  ow_close(dev->bus);
  free(dev->devices);
  free(dev);
}

void JNI(DS18B20_1init)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  ds18b20_context *dev = context(ptr);
  unsigned char rom[8];
  int more;

  dev->count = 0;
  for (more = ow_search(dev->bus, 1, rom); more; more = ow_search(dev->bus, 0, rom)) {
    if (rom[0] != DS18B20_FAMILY_CODE)
      continue;
    dev->devices = realloc(dev->devices, (dev->count + 1) * sizeof(ds18b20_device));
    memset(&dev->devices[dev->count], 0, sizeof(ds18b20_device));
    memcpy(dev->devices[dev->count++].rom, rom, 8);
  }
}

void JNI(DS18B20_1update_1_1SWIG_10)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jint i) {
  ds18b20_context *dev = context(ptr);

  if (i == -1) {
    for (i = 0; i < dev->count; i++)
      update_device(dev, i);
  } else if (!bad_index(env, dev, i)) {
    update_device(dev, i);
  }
}

void JNI(DS18B20_1update_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  Java_rennovan_javaupm_1ds18b20JNI_DS18B20_1update_1_1SWIG_10(env, cls, ptr, self, -1);
}

jfloat JNI(DS18B20_1getTemperature_1_1SWIG_10)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jlong i, jboolean fahrenheit) {
  ds18b20_context *dev = context(ptr);

  if (bad_index(env, dev, i))
    return 0;
  if (fahrenheit)
    return dev->devices[i].temperature * 9 / 5 + 32;
  return dev->devices[i].temperature;
}

jfloat JNI(DS18B20_1getTemperature_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jlong i) {
  return Java_rennovan_javaupm_1ds18b20JNI_DS18B20_1getTemperature_1_1SWIG_10(env, cls, ptr, self, i, JNI_FALSE);
}

void JNI(DS18B20_1setResolution)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jlong i, jint res) {
  ds18b20_context *dev = context(ptr);
  unsigned char sp[9];
  int n;

  if (bad_index(env, dev, i))
    return;
  read_scratchpad(dev, i, sp);
  sp[4] &= ~(_DS18B20_CFG_RESOLUTION_MASK << _DS18B20_CFG_RESOLUTION_SHIFT);
  sp[4] |= (res & _DS18B20_CFG_RESOLUTION_MASK) << _DS18B20_CFG_RESOLUTION_SHIFT;
  ow_command(dev->bus, DS18B20_CMD_WRITE_SCRATCHPAD, dev->devices[i].rom);
  for (n = 2; n <= 4; n++)
    ow_write_byte(dev->bus, sp[n]);
}

void JNI(DS18B20_1copyScratchPad)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jlong i) {
  ds18b20_context *dev = context(ptr);

  if (!bad_index(env, dev, i))
    ow_command(dev->bus, DS18B20_CMD_COPY_SCRATCHPAD, dev->devices[i].rom);
}

void JNI(DS18B20_1recallEEPROM)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jlong i) {
  ds18b20_context *dev = context(ptr);

  if (!bad_index(env, dev, i))
    ow_command(dev->bus, DS18B20_CMD_RECALL_EEPROM, dev->devices[i].rom);
}

jint JNI(DS18B20_1devicesFound)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return context(ptr)->count;
}

jstring JNI(DS18B20_1getId)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jlong i) {
  ds18b20_context *dev = context(ptr);
  char id[17];
  int n;

  if (bad_index(env, dev, i))
    return NULL;
  for (n = 0; n < 8; n++)
    sprintf(id + 2 * n, "%02x", dev->devices[i].rom[n]);
  return (*env)->NewStringUTF(env, id);
}

jlong JNI(new_1charArray)(JNIEnv *env, jclass cls, jint nelements) {
  return (jlong)(intptr_t)calloc(nelements, 1);
}

void JNI(delete_1charArray)(JNIEnv *env, jclass cls, jlong ptr) {
  free((char *)(intptr_t)ptr);
}

jchar JNI(charArray_1getitem)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jint index) {
  return ((char *)(intptr_t)ptr)[index];
}

void JNI(charArray_1setitem)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jint index, jchar value) {
  ((char *)(intptr_t)ptr)[index] = (char)value;
}

jstring JNI(charArray_1cast)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return (*env)->NewStringUTF(env, (char *)(intptr_t)ptr);
}

jlong JNI(charArray_1frompointer)(JNIEnv *env, jclass cls, jstring t) {
  const char *text = (*env)->GetStringUTFChars(env, t, NULL);
  char *copy = malloc(strlen(text) + 1);

  strcpy(copy, text);
  (*env)->ReleaseStringUTFChars(env, t, text);
  return (jlong)(intptr_t)copy;
}
