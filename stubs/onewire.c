/* Stand-in for the UART 1-wire bus and the sensors on it, which no machine here has. UART n is
 * the file stubs/uart<n>.txt, one device a line: its ROM code as 16 hex digits, then its
 * temperature in degrees C. The file is read again at each CONVERT T. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "onewire.h"

typedef struct {
  unsigned char rom[8];
  unsigned char sp[9];  /* scratchpad; the CRC byte is left 0 */
  unsigned char ee[3];  /* EEPROM: TH, TL, configuration */
} device;

struct onewire {
  char path[32];
  device *dev;
  int count;
  int next;      /* next device for ow_search */
  device *sel;   /* selected device, NULL for none */
  int cmd;       /* last function command */
  int pos;       /* bytes read or written since it */
};

static int read_line(FILE *f, unsigned char rom[8], double *t) {
  char hex[17];
  int i;

  if (fscanf(f, "%16s %lf", hex, t) != 2)
    return 0;
  for (i = 0; i < 8; i++)
    sscanf(hex + 2 * i, "%2hhx", &rom[i]);
  return 1;
}

onewire *ow_open(int uart) {
  onewire *bus = calloc(1, sizeof(onewire));
  unsigned char rom[8];
  double t;
  FILE *f;

  snprintf(bus->path, sizeof(bus->path), "stubs/uart%d.txt", uart);
  f = fopen(bus->path, "r");
  if (!f) {
    free(bus);
    return NULL;
  }
  while (read_line(f, rom, &t)) {
    device *d;
    bus->dev = realloc(bus->dev, (bus->count + 1) * sizeof(device));
    d = &bus->dev[bus->count++];
    memcpy(d->rom, rom, 8);
    memcpy(d->ee, "\0\0\x7f", 3);
    memcpy(d->sp, "\x50\x05\0\0\0\xff\x0c\x10\0", 9);  /* power-on value: +85 C */
    memcpy(d->sp + 2, d->ee, 3);
  }
  fclose(f);
  return bus;
}

void ow_close(onewire *bus) {
  free(bus->dev);
  free(bus);
}

int ow_search(onewire *bus, int first, unsigned char rom[8]) {
  if (first)
    bus->next = 0;
  if (bus->next >= bus->count)
    return 0;
  memcpy(rom, bus->dev[bus->next++].rom, 8);
  return 1;
}

static void convert(onewire *bus) {
  unsigned char rom[8];
  double t;
  FILE *f = fopen(bus->path, "r");

  if (!f)
    return;
  while (read_line(f, rom, &t)) {
    if (memcmp(rom, bus->sel->rom, 8) == 0) {
      int raw = (int)(t * 16 + (t < 0 ? -0.5 : 0.5));
      bus->sel->sp[0] = raw & 0xff;
      bus->sel->sp[1] = (raw >> 8) & 0xff;
    }
  }
  fclose(f);
}

void ow_command(onewire *bus, int cmd, const unsigned char rom[8]) {
  int i;

  bus->sel = NULL;
  for (i = 0; i < bus->count; i++)
    if (memcmp(bus->dev[i].rom, rom, 8) == 0)
      bus->sel = &bus->dev[i];
  bus->cmd = cmd;
  bus->pos = 0;
  if (!bus->sel)
    return;
  if (cmd == 0x44)
    convert(bus);
  else if (cmd == 0x48)
    memcpy(bus->sel->ee, bus->sel->sp + 2, 3);
  else if (cmd == 0xb8)
    memcpy(bus->sel->sp + 2, bus->sel->ee, 3);
}

void ow_write_byte(onewire *bus, int b) {
  if (bus->sel && bus->cmd == 0x4e && bus->pos < 3)
    bus->sel->sp[2 + bus->pos++] = b;
}

/* An idle bus, or a device done converting, reads 0xff. */
int ow_read_byte(onewire *bus) {
  if (bus->sel && bus->cmd == 0xbe && bus->pos < 9)
    return bus->sel->sp[bus->pos++];
  return 0xff;
}
